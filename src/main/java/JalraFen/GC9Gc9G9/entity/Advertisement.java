/*
 * Holds one advertisement entry read from JSON by fastjson, where each @JSONField ties a JSON key
 * to a field whose Java name differs, so the payload must match the key and not the field name. It
 * extends FirstListInfoBean, so it can be stored wherever a FirstListInfoBean is expected.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class Advertisement extends FirstListInfoBean {
    /**
     * Serialized under "sort"; renaming the Java field leaves the JSON key unchanged.
     */
    @JSONField(name = "sort")
    private int ilk;
    @JSONField(name = "adLink")
    private String networkConnection;
    @JSONField(name = "adPic")
    private String adPithyAddress;
    /**
     * Mapped from the JSON "id" key; like the other int fields it stays 0 when the key is absent.
     */
    @JSONField(name = "id")
    private int uniqueFigure;
    @JSONField(name = "adType")
    private int adType;
    @JSONField(name = "adTitle")
    private String soubriquet;
    @JSONField(name = "pkgName")
    private String pkgName;

    public String getAdPithyAddress() {
        return this.adPithyAddress;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getIlk() {
        return this.ilk;
    }

    public String getNetworkConnection() {
        return this.networkConnection;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public String getSoubriquet() {
        return this.soubriquet;
    }

    public int getUniqueFigure() {
        return this.uniqueFigure;
    }

    public void setAdPithyAddress(String adPithyAddress) {
        this.adPithyAddress = adPithyAddress;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setIlk(int ilk) {
        this.ilk = ilk;
    }

    public void setNetworkConnection(String networkConnection) {
        this.networkConnection = networkConnection;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSoubriquet(String soubriquet) {
        this.soubriquet = soubriquet;
    }

    public void setUniqueFigure(int uniqueFigure) {
        this.uniqueFigure = uniqueFigure;
    }
}
