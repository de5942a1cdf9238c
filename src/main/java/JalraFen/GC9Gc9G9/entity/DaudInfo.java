/*
 * Room entity for the daud_info table that also implements Parcelable, so one object serves as a
 * stored row and as a runtime drawing item that can be passed between components. Fields marked
 * with Room's @ColumnInfo are persisted, while @Ignore fields hold transient state that Room does
 * not store: selection, rectangles, bitmap, target colour and animation. writeToParcel and the
 * Parcel constructor move the same fields in the same fixed order, including some @Ignore ones,
 * but not targetColor, center, notYetUsedAnimation or isExcluded. calRadius and getSourceRectArray
 * both read derivationRectF, and getSourceRectArray writes into the area array that getArea also
 * returns.
 */
package JalraFen.GC9Gc9G9.entity;

import app.review.CircleRevealState;
import app.review.Vec3Point;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 存入数据与从数据库读出来的数据在该类从数据库存储的角度上保持一致
 **/
@Keep
@Entity(tableName = "daud_info")
public class DaudInfo implements Parcelable {


    /**
     * Room treats an id of 0 as unset and assigns a new key on insert, so new rows should leave it
     * at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * 该点所属的 MSS 编号
     */
    @ColumnInfo(name = "mss_id")
    public String MSSId;

    /**
     * daud_info 所属daud的编号
     */
    @ColumnInfo(name =  "daud_id")
    public int  daudId;
    @ColumnInfo(name = "number")
    public int number;
    @ColumnInfo(name = "color")
    public String color;
    @ColumnInfo(name = "filling")
    public boolean filling;

    @ColumnInfo(name = "filled")
    public boolean filled;
    /**
     * 是否选中
     */
    @Ignore
    public boolean selected;

    /**
     * Stored only in memory and in the parcel, not in the table.
     */
    @Ignore
    public boolean isBlazonNum;

    @ColumnInfo(name = "x")
    public float x;

    @ColumnInfo(name = "y")
    public float y;

    @ColumnInfo(name = "textMaxSize")
    public float textMaxSize;

    @ColumnInfo(name = "txtSize")
    public float txtSize;

    @ColumnInfo(name = "txt")
    public String txt;

    @Ignore
    public int targetColor;

    @Ignore
    public Vec3Point center;

    @Ignore
    public CircleRevealState notYetUsedAnimation;

    /**
     * Starts as an empty rectangle, so calRadius and getSourceRectArray work on a fresh instance;
     * the Parcel constructor replaces it with whatever rectangle was written.
     */
    @Ignore
    public RectF derivationRectF = new RectF();

    @Ignore
    public RectF visRectF = new RectF();

    @Ignore
    public Bitmap bitmap;

    @Ignore
    public boolean isExcluded;

    /**
     * The no-arg constructor makes it length 4, and getSourceRectArray writes to indices 0 to 3;
     * the Parcel constructor instead uses the array read from the parcel.
     */
    @Ignore
    private final int[] area;

    /**
     * 计算触摸点到 derivationRectF 四个角的最远距离
     *
     * @param x 触摸点x
     * @param y 触摸点y
     * @return 与rect的最远距离
     */
    public float calRadius(float x, float y) {
        // The four distances are from the touch point to the corners: left-top, right-top,
        // left-bottom and right-bottom.
        double sqrt1 = calSqrt(x - derivationRectF.left, y - derivationRectF.top);
        double sqrt2 = calSqrt(x - derivationRectF.right, y - derivationRectF.top);
        double sqrt3 = calSqrt(x - derivationRectF.left, y - derivationRectF.bottom);
        double sqrt4 = calSqrt(x - derivationRectF.right, y - derivationRectF.bottom);
        // The largest corner distance is the radius of a circle around the touch point that covers
        // the whole rectangle. For example, with rect (0,0,10,10) and touch (2,3), the distances
        // are 3.61, 8.54, 7.28 and 10.63, so 10.63 is returned.
        return (float) Math.max(sqrt1, Math.max(sqrt2, Math.max(sqrt3, sqrt4)));
    }

    /**
     * Euclidean length of the vector (x, y), computed in double precision before calRadius narrows
     * the result to float.
     */
    private double calSqrt(double x, double y) {
        return Math.sqrt(x * x + y * y);
    }



    /**
     * 清除动画
     */
    public void recycleAnimation() {
        // Clears the filling flag first, then recycles the bitmap at most once, because isRecycled
        // stops a second recycle call. The field still refers to the recycled bitmap afterwards.
        setFilling(false);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
    public int getDaudId() {
        return daudId;
    }

    public void setDaudId(int daudId) {
        this.daudId = daudId;
    }

    public boolean isExcluded() {
        return isExcluded;
    }

    public void setExcluded(boolean excluded) {
        isExcluded = excluded;
    }

    public int getTargetColor() {
        return targetColor;
    }

    public void setTargetColor(int targetColor) {
        this.targetColor = targetColor;
    }

    public Vec3Point getCenter() {
        return center;
    }

    public void setCenter(Vec3Point center) {
        this.center = center;
    }

    /**
     * Returns the notYetUsedAnimation field under the ripple name.
     */
    public CircleRevealState getRippleAnimation() {
        return notYetUsedAnimation;
    }

    public void setRippleAnimation(CircleRevealState notYetUsedAnimation) {
        this.notYetUsedAnimation = notYetUsedAnimation;
    }

    public RectF getDerivationRectF() {
        return derivationRectF;
    }

    public void setDerivationRectF(RectF derivationRectF) {
        this.derivationRectF = derivationRectF;
    }

    public RectF getVisRectF() {
        return visRectF;
    }

    public void setVisRectF(RectF visRectF) {
        this.visRectF = visRectF;
    }

    /**
     * Casts each edge to int, which truncates toward zero, so 3.9 becomes 3 and -1.5 becomes -1.
     * It writes into the shared area array and returns that same array on every call, so an
     * earlier result changes when this runs again.
     */
    public int[] getSourceRectArray() {
        area[0] = (int) derivationRectF.left;
        area[1] = (int) derivationRectF.top;
        area[2] = (int) derivationRectF.right;
        area[3] = (int) derivationRectF.bottom;
        return area;
    }

    public boolean isFilling() {
        return filling;
    }

    public void setFilling(boolean filling) {
        this.filling = filling;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int[] getArea() {
        return area;
    }

    public void setMSSId(String MSSId) {
        this.MSSId = MSSId;
    }

    public String getMSSId() {
        return MSSId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getTxtSize() {
        return txtSize;
    }

    public void setTxtSize(float txtSize) {
        this.txtSize = txtSize;
    }

    public float getTextMaxSize() {
        return textMaxSize;
    }

    public void setTextMaxSize(float textMaxSize) {
        this.textMaxSize = textMaxSize;
    }

    public boolean isBlazonNum() {
        return isBlazonNum;
    }

    public void setBlazonNum(boolean blazonNum) {
        this.isBlazonNum = blazonNum;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public DaudInfo() {
        area = new int[4];
    }


    /**
     * Reads must follow the exact order of writeToParcel. Fields not carried in the parcel keep
     * their defaults: targetColor 0, center and notYetUsedAnimation null, isExcluded false.
     */
    public DaudInfo(Parcel in) {
        id = in.readInt();
        MSSId = in.readString();
        daudId = in.readInt();
        number = in.readInt();
        color = in.readString();
        derivationRectF = in.readParcelable(RectF.class.getClassLoader());
        visRectF = in.readParcelable(RectF.class.getClassLoader());
        // Each boolean comes back from a single byte, and any non-zero byte means true.
        filling = in.readByte() != 0;
        filled = in.readByte() != 0;
        selected = in.readByte() != 0;
        isBlazonNum = in.readByte() != 0;
        x = in.readFloat();
        y = in.readFloat();
        textMaxSize = in.readFloat();
        txtSize = in.readFloat();
        txt = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // Reads the array that writeIntArray wrote, so its length is whatever the sender's area
        // array had.
        area = in.createIntArray();
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DaudInfo> CREATOR = new Creator<DaudInfo>() {
        @Override
        public DaudInfo createFromParcel(Parcel in) {
            return new DaudInfo(in);
        }

        @Override
        public DaudInfo[] newArray(int size) {
            return new DaudInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here fixes the layout, so any added or moved field must change the Parcel
     * constructor the same way.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(MSSId);
        dest.writeInt(daudId);
        dest.writeInt(number);
        dest.writeString(color);
        dest.writeParcelable(derivationRectF, flags);
        dest.writeParcelable(visRectF, flags);
        dest.writeByte((byte) (filling ? 1 : 0));
        dest.writeByte((byte) (filled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isBlazonNum ? 1 : 0));
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(textMaxSize);
        dest.writeFloat(txtSize);
        dest.writeString(txt);
        // A null bitmap is written as null and comes back as null.
        dest.writeParcelable(bitmap, flags);
        dest.writeIntArray(area);
    }
}
