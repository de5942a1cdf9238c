/*
 * A plain bean for one tag: an int id and a name, each with a getter and setter; @Keep preserves
 * it under shrinking.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

/** One tag of the Gallery, from the home config. */
@Keep
public class TagDataJava {
    private int tagId;
    private String tagName;

    public int getTagId() { return this.tagId; }

    public String getTagName() { return this.tagName; }

    public void setTagId(int tagId) { this.tagId = tagId; }

    public void setTagName(String tagName) { this.tagName = tagName; }
}
