/*
 * One first-level query record. fastjson maps JSON keys onto fields with other names, for example
 * taskName to appellation, tid to uniqueTid, path to internalPathway, date to timeBrand and
 * reviewTimes to modifiedTimes. The class also implements Parcelable, so a record can be passed
 * between Android components. writeToParcel and the Parcel constructor move all 15 fields in the
 * same order, seven ints and eight strings interleaved, and a change to one side must be made on
 * the other. toString prints the fields for logging.
 */
package JalraFen.GC9Gc9G9.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 一级查询获取的信息
 */
@Keep
public class FirstListInfoBean implements Parcelable {
    @JSONField(name = "taskName")
    public String appellation;//任务名字
    @JSONField(name = "tid")
    public String uniqueTid;//任务id
    @JSONField(name = "path")
    public String internalPathway;// 存放地址
    @JSONField(name = "md5")
    public String md5;// 校验MD5码
    @JSONField(name = "thumb")
    public String thumb; // 缩略图地址
    @JSONField(name = "playType")
    public int playGenre; // 播放类型
    @JSONField(name="date")
    public String timeBrand; // 时间
    @JSONField(name = "viewType")
    public int viewGenre; // 视图类型
    @JSONField(name = "status")
    public int status; //状态
    @JSONField(name = "creatorName")
    public String creatorName;// 创建者名字
    @JSONField(name = "taskColorId")
    public String taskColorId; // 任务标识符
    /**
     * Filled from the JSON key reviewTimes, not from a key named after the field.
     */
    @JSONField(name = "reviewTimes")
    public int  modifiedTimes; // 修图次数
    @JSONField(name = "picType")
    public int  picType; // 图片类型
    @JSONField(name = "completeUrl")
    public String completeUrl; // 完成图地址
    @JSONField(name = "text")
    public String text;

    public String getAppellation() {
        return appellation;
    }

    public String getCompleteUrl() {
        return completeUrl;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getInternalPathway() {
        return internalPathway;
    }

    public String getMd5() {
        return md5;
    }

    public int getModifiedTimes() {
        return modifiedTimes;
    }

    public int getPicType() {
        return picType;
    }


    public int getPlayGenre() {
        return playGenre;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskColorId() {
        return taskColorId;
    }

    public String getText() {
        return text;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTimeBrand() {
        return timeBrand;
    }

    public String getUniqueTid() {
        return uniqueTid;
    }

    public int getViewGenre() {
        return viewGenre;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setCompleteUrl(String completeUrl) {
        this.completeUrl = completeUrl;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setInternalPathway(String internalPathway) {
        this.internalPathway = internalPathway;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModifiedTimes(int modifiedTimes) {
        this.modifiedTimes = modifiedTimes;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setPlayGenre(int playGenre) {
        this.playGenre = playGenre;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskColorId(String taskColorId) {
        this.taskColorId = taskColorId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimeBrand(String timeBrand) {
        this.timeBrand = timeBrand;
    }

    public void setUniqueTid(String uniqueTid) {
        this.uniqueTid = uniqueTid;
    }

    public void setViewGenre(int viewGenre) {
        this.viewGenre = viewGenre;
    }

    @NonNull
    @Override
    public String toString() {
        // Some values are printed more than once, under the field name and again under their JSON
        // key: timeBrand as date, viewGenre as viewType, and playGenre as playType twice. Log
        // lines therefore repeat those values.
        return "FirstListInfoBean{" +
                "appellation='" + appellation + '\'' +
                ", uniqueTid='" + uniqueTid + '\'' +
                ", internalPathway='" + internalPathway + '\'' +
                ", md5='" + md5 + '\'' +
                ", thumb='" + thumb + '\'' +
                ", playGenre=" + playGenre +
                ", timeBrand='" + timeBrand  + '\'' +
                ", viewGenre=" + viewGenre +
                ", status=" + status +
                ", creatorName='" + creatorName  + '\'' +
                ", taskColorId='" + taskColorId + '\'' +
                ", modifiedTimes=" + modifiedTimes +
                ", date='" + timeBrand + '\'' +
                ", viewType='" + viewGenre + '\'' +
                ", picType='" + picType + '\'' +
                ", playType=" + playGenre +
                ", playType=" + playGenre + '\'' +
                ", completeUrl=" + completeUrl + '\'' +
                ", text=" + text +

                '}';
    }

    /**
     * Gives an empty instance whose fields are filled later, either by setters or by direct
     * assignment to the public fields.
     */
    public FirstListInfoBean() {
    }

    /**
     * The read order matches writeToParcel field for field. A mismatch would shift every later
     * value into the wrong field.
     */
    public FirstListInfoBean(Parcel in) {
        appellation = in.readString();
        uniqueTid = in.readString();
        internalPathway = in.readString();
        md5 = in.readString();
        thumb = in.readString();
        playGenre = in.readInt();
        timeBrand = in.readString();
        viewGenre = in.readInt();
        status = in.readInt();
        creatorName = in.readString();
        taskColorId = in.readString();
        modifiedTimes = in.readInt();
        picType = in.readInt();
        completeUrl = in.readString();
        text = in.readString();

    }

    /**
     * Android uses this factory to rebuild records and record arrays from a Parcel.
     */
    public static final Creator<FirstListInfoBean> CREATOR = new Creator<FirstListInfoBean>() {
        @Override
        public FirstListInfoBean createFromParcel(Parcel in) {
            return new FirstListInfoBean(in);
        }

        @Override
        public FirstListInfoBean[] newArray(int size) {
            return new FirstListInfoBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null, and the Parcel constructor gets them back as null. The ints are written
     * as plain values.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(appellation);
        dest.writeString(uniqueTid);
        dest.writeString(internalPathway);
        dest.writeString(md5);
        dest.writeString(thumb);
        dest.writeInt(playGenre);
        dest.writeString(timeBrand);
        dest.writeInt(viewGenre);
        dest.writeInt(status);
        dest.writeString(creatorName);
        dest.writeString(taskColorId);
        dest.writeInt(modifiedTimes);
        dest.writeInt(picType);
        dest.writeString(completeUrl);
        dest.writeString(text);
    }
}
