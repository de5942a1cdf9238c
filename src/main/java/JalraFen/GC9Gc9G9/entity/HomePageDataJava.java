/*
 * A plain bean for the home config with a getter and setter per field and no logic or validation.
 * @Keep stops code shrinking from removing or renaming it, so tools that read it by reflection
 * still find its members.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import java.util.List;

/** The home config: Gallery tags, the keys S1 to S5, the start date and the user id. */
@Keep
public class HomePageDataJava {
    /**
     * Null until set, because no default list is created, so readers must handle a missing tag
     * list.
     */
    private List<TagDataJava> tagDataList;
    private String s1;
    private String s2;
    private String s3;
    private String s4;
    private String s5;
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String startDate;
    private String userId;

    public List<TagDataJava> getTagDataList() { return this.tagDataList; }

    public String getS1() { return this.s1; }

    public String getS2() { return this.s2; }

    public String getS3() { return this.s3; }

    public String getS4() { return this.s4; }

    public String getS5() { return this.s5; }

    public String getStartDate() { return this.startDate; }

    public String getUserId() { return this.userId; }

    public void setTagDataList(List<TagDataJava> tagDataList) { this.tagDataList = tagDataList; }

    public void setS1(String s1) { this.s1 = s1; }

    public void setS2(String s2) { this.s2 = s2; }

    public void setS3(String s3) { this.s3 = s3; }

    public void setS4(String s4) { this.s4 = s4; }

    public void setS5(String s5) { this.s5 = s5; }

    public void setStartDate(String startDate) { this.startDate = startDate; }

    public void setUserId(String userId) { this.userId = userId; }
}
