/*
 * Orders DaudInfo entries by PuzzleLoader.area of their derivation rects, largest first: with
 * areas 6 and 2, compare returns negative, so 6 sorts ahead.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import java.util.Comparator;

public final class DerivationRectComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        DaudInfo firstInfo = (DaudInfo) first;
        DaudInfo secondInfo = (DaudInfo) second;
        float firstArea = PuzzleLoader.area(firstInfo.getDerivationRectF());
        return Float.compare(PuzzleLoader.area(secondInfo.getDerivationRectF()), firstArea);
    }
}
