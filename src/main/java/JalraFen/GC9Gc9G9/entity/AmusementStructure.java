package JalraFen.GC9Gc9G9.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "amusement_structure")
public class AmusementStructure implements Parcelable {

  /**
   * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert, so new
   * rows should leave id at 0.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;

  @ColumnInfo(name = "tid")
  public String tid;

  @ColumnInfo(name = "lustre")
  public String lustre;

  /**
   * adjust_time has no getter or setter; code reads and writes this public field directly.
   */
  @ColumnInfo(name = "adjust_time")
  public long adjustTime;

  @ColumnInfo(name = "pictureCount")
  public int pictureCount;

  @ColumnInfo(name = "appellation")
  public String appellation;

  @ColumnInfo(name = "play_genre")
  public int playGenre;

  @ColumnInfo(name = "daud")
  public String daud;

  @ColumnInfo(name = "modifiedTimes")
  public int modifiedTimes;

  @ColumnInfo(name = "md5")
  public String md5;

  @ColumnInfo(name = "pdf")
  public String pdf;

  @ColumnInfo(name = "top_off")
  public String topOff;

  @ColumnInfo(name = "svg")
  public String svg;

  @ColumnInfo(name = "melanin_svg")
  public String melaninSvg;

  @ColumnInfo(name = "indigenous_pithy")
  public String indigenousPithy;

  @ColumnInfo(name = "pithy")
  public String pithy;

  @ColumnInfo(name = "taskColorId")
  public String taskColorId;

  @ColumnInfo(name = "minutia")
  public String minutia;

  @ColumnInfo(name = "circumstance")
  public int circumstance;

  /**
   * topOff (String column top_off) and isTopOff (boolean column is_top_off) are separate columns,
   * even though both setters share the name setTopOff.
   */
  @ColumnInfo(name = "is_top_off")
  public boolean isTopOff;

  public String getAppellation() {
    return this.appellation;
  }

  public int getCircumstance() {
    return this.circumstance;
  }


  public String getDaud() {
    return this.daud;
  }

  public int getId() {
    return this.id;
  }

  public String getIndigenousPithy() {
    return this.indigenousPithy;
  }

  public String getLustre() {
    return this.lustre;
  }


  public String getMd5() {
    return this.md5;
  }

  public String getMelaninSvg() {
    return this.melaninSvg;
  }

  public String getMinutia() {
    return this.minutia;
  }

  public int getModifiedTimes() {
    return this.modifiedTimes;
  }

  public String getPdf() {
    return this.pdf;
  }

  public int getPictureCount() {
    return this.pictureCount;
  }

  public String getPithy() {
    return this.pithy;
  }

  public int getPlayGenre() {
    return this.playGenre;
  }


  public String getSvg() {
    return this.svg;
  }

  public String getTaskColorId() {
    return this.taskColorId;
  }

  public String getTid() {
    return this.tid;
  }

  public String getTopOff() {
    return this.topOff;
  }


  /**
   * Reads the boolean isTopOff field, not the String that getTopOff returns.
   */
  public boolean isTopOff() {
    return this.isTopOff;
  }


  public void setAppellation(String appellation) {
    this.appellation = appellation;
  }

  public void setCircumstance(int circumstance) {
    this.circumstance = circumstance;
  }

  public void setDaud(String daudLink) {
    this.daud = daudLink;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIndigenousPithy(String indigenousPithy) {
    this.indigenousPithy = indigenousPithy;
  }

  public void setLustre(String lustre) {
    this.lustre = lustre;
  }


  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setMelaninSvg(String melaninSvg) {
    this.melaninSvg = melaninSvg;
  }

  public void setMinutia(String minutia) {
    this.minutia = minutia;
  }

  public void setModifiedTimes(int modifiedTimes) {
    this.modifiedTimes = modifiedTimes;
  }

  public void setPdf(String pdf) {
    this.pdf = pdf;
  }

  public void setPictureCount(int pictureCount) {
    this.pictureCount = pictureCount;
  }

  public void setPithy(String pithy) {
    this.pithy = pithy;
  }

  public void setPlayGenre(int playGenre) {
    this.playGenre = playGenre;
  }


  public void setSvg(String svg) {
    this.svg = svg;
  }

  public void setTaskColorId(String taskColorId) {
    this.taskColorId = taskColorId;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  /**
   * Overloaded with setTopOff(boolean): the argument type decides the field, so a String updates
   * topOff and a boolean updates isTopOff.
   */
  public void setTopOff(String topOff) {
    this.topOff = topOff;
  }

  public void setTopOff(boolean isTopOff) {
    this.isTopOff = isTopOff;
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order of these twenty writes is the wire format. Any added field must be written here and
   * read at the same position in the Parcel constructor, or every later value is read from the
   * wrong offset.
   */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeLong(this.adjustTime);
    dest.writeString(this.appellation);
    dest.writeString(this.tid);
    dest.writeString(this.svg);
    dest.writeString(this.melaninSvg);
    dest.writeString(this.pdf);
    dest.writeInt(this.pictureCount);
    dest.writeString(this.indigenousPithy);
    dest.writeString(this.pithy);
    dest.writeString(this.daud);
    dest.writeString(this.lustre);
    dest.writeString(this.minutia);
    dest.writeString(this.topOff);
    dest.writeInt(this.circumstance);
    // The boolean is written as a byte, 1 for true and 0 for false; the constructor reads any
    // non-zero byte as true.
    dest.writeByte(this.isTopOff ? (byte) 1 : (byte) 0);
    dest.writeInt(this.playGenre);
    dest.writeString(this.md5);
    dest.writeString(this.taskColorId);
    dest.writeInt(this.modifiedTimes);
  }

  /**
   * Used when an instance is built without a parcel, for example by Room or by callers that fill
   * the fields afterwards.
   */
  public AmusementStructure() {
  }

  /**
   * Reads the values back in exactly the order writeToParcel wrote them; strings written as null
   * come back as null.
   */
  public AmusementStructure(Parcel in) {
    this.id = in.readInt();
    this.adjustTime = in.readLong();
    this.appellation = in.readString();
    this.tid = in.readString();
    this.svg = in.readString();
    this.melaninSvg = in.readString();
    this.pdf = in.readString();
    this.pictureCount = in.readInt();
    this.indigenousPithy = in.readString();
    this.pithy = in.readString();
    this.daud = in.readString();
    this.lustre = in.readString();
    this.minutia = in.readString();
    this.topOff = in.readString();
    this.circumstance = in.readInt();
    this.isTopOff = in.readByte() != 0;
    this.playGenre = in.readInt();
    this.md5 = in.readString();
    this.taskColorId = in.readString();
    this.modifiedTimes = in.readInt();
  }

  /**
   * Android looks up the static field named CREATOR to rebuild instances; newArray lets arrays of
   * this type be unmarshalled.
   */
  public static final Parcelable.Creator<AmusementStructure> CREATOR = new Parcelable.Creator<AmusementStructure>() {
    @Override
    public AmusementStructure createFromParcel(Parcel source) {
      return new AmusementStructure(source);
    }

    @Override
    public AmusementStructure[] newArray(int size) {
      return new AmusementStructure[size];
    }
  };
}
