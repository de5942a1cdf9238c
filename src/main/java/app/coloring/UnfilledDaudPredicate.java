/*
 * Matches a DaudInfo that is not yet filled and whose id equals the id given at construction, so
 * an already filled daud with that id is rejected.
 */
package app.coloring;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.zoom.FillView;

import java.util.function.Predicate;

public final class UnfilledDaudPredicate implements Predicate {
    public final int daudId;

    public UnfilledDaudPredicate(int i) {
        this.daudId = i;
    }

    @Override public final boolean test(Object obj) {
        int i = daudId;
        // Every tested element must be a DaudInfo, or this cast throws ClassCastException.
        DaudInfo daudInfo = (DaudInfo) obj;
        int i2 = FillView.DEFAULT_VALUE;
        return !daudInfo.isFilled() && daudInfo.getDaudId() == i;
    }
}
