/*
 * Holds one palette colour. count scans daudMap on every call, so its cost grows with the number
 * of regions, and null entries are skipped instead of counted.
 */
package app.review;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import java.util.HashMap;

/**
 * One colour of the palette: its colour, its 1-based number and every region painted in it (daudMap
 * holds each region id of the colour, so its size is the number of regions).
 */
public class ReviewItem {
    public final int color;
    public final HashMap<Integer, DaudInfo> daudMap;
    public int number;
    /** How many fills the palette's progress ring has already shown. */
    public int clickCount;
    public int status;
    public int excludedCount;

    /**
     * daudMap is the caller's raw HashMap, stored without a copy, so the caller's later edits show
     * through.
     */
    public ReviewItem(int color, HashMap daudMap, int number) {
        this.color = color;
        this.daudMap = daudMap;
        this.number = number;
    }

    /** The number of this colour's regions that are filled. */
    public int count() {
        int filled = 0;
        for (DaudInfo daudInfo : daudMap.values()) {
            if (daudInfo != null && daudInfo.isFilled()) {
                filled++;
            }
        }
        return filled;
    }
}
