/*
 * One second-level task record mapped by fastjson. taskName goes into appellation, thumbUrl into
 * pithyAddress, playType into playGenre and tid into uniqueTid. md5, status and zipUrl keep their
 * names. The class is not Parcelable.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class SecondListInfoBean {
    @JSONField(name = "taskName")
    public String appellation; // 任务名
    @JSONField(name = "md5")
    public String md5; // 任务MD5码
    @JSONField(name = "thumbUrl")
    public String pithyAddress; // 任务缩略图地址
    @JSONField(name = "playType")
    public int playGenre; //播放模式
    @JSONField(name = "status")
    public int status; // 状态
    @JSONField(name = "tid")
    public String uniqueTid; // 任务id
    /**
     * Address of the task zip. The md5 field holds the checksum string sent with the same record.
     */
    @JSONField(name = "zipUrl")
    public String zipUrl; // 任务zip地址

    public String getAppellation() {
        return appellation;
    }

    public String getMd5() {
        return md5;
    }

    public String getPithyAddress() {
        return pithyAddress;
    }

    public int getPlayGenre() {
        return playGenre;
    }

    public int getStatus() {
        return status;
    }

    public String getUniqueTid() {
        return uniqueTid;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPithyAddress(String pithyAddress) {
        this.pithyAddress = pithyAddress;
    }

    public void setPlayGenre(int playGenre) {
        this.playGenre = playGenre;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUniqueTid(String uniqueTid) {
        this.uniqueTid = uniqueTid;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
