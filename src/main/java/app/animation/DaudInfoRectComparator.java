/*
 * Orders DaudInfo entries by PuzzleLoader.area of their derivation RectF, largest first, because
 * the arguments go to Float.compare in reverse.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import java.util.Comparator;

public final class DaudInfoRectComparator implements Comparator<DaudInfo> {
    @Override
    public int compare(final DaudInfo left, final DaudInfo right) {
        return Float.compare(PuzzleLoader.area(right.getDerivationRectF()), PuzzleLoader.area(left.getDerivationRectF()));
    }
}
