/*
 * One fourth-level record mapped by fastjson. The JSON keys picture, subtitle, title, content and
 * sort land in the fields adPithyAddress, caption, inscription, networkConnection and ilk.
 * createTime, id, pkgName and status keep their own names. Unlike FirstListInfoBean, this class is
 * not Parcelable, so it cannot be put into a Bundle as is.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class FourthListInfoBean {

    @JSONField(name = "picture")
    public String adPithyAddress; // 图片地址
    @JSONField(name = "subtitle")
    public String caption; // 副标题
    @JSONField(name = "createTime")
    public String createTime; // 创建时间
    @JSONField(name = "id")
    public int id; // id
    /**
     * Filled from the JSON key sort, which holds an ordering number.
     */
    @JSONField(name = "sort")
    public int ilk; // 排序编号
    @JSONField(name = "title")
    public String inscription; // 标题
    /**
     * Filled from the JSON key content, despite the field's name.
     */
    @JSONField(name = "content")
    public String networkConnection; // 内容
    @JSONField(name = "pkgName")
    public String pkgName; // app包名
    @JSONField(name = "status")
    public int status; // 状态

    public String getAdPithyAddress() {
        return adPithyAddress;
    }

    public String getCaption() {
        return caption;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIlk() {
        return ilk;
    }

    public String getInscription() {
        return inscription;
    }

    public String getNetworkConnection() {
        return networkConnection;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getStatus() {
        return status;
    }

    public void setAdPithyAddress(String adPithyAddress) {
        this.adPithyAddress = adPithyAddress;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIlk(int ilk) {
        this.ilk = ilk;
    }

    public void setInscription(String inscription) {
        this.inscription = inscription;
    }

    public void setNetworkConnection(String networkConnection) {
        this.networkConnection = networkConnection;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
