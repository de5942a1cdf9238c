/*
 * A null map and an empty map both match, so a missing map counts the same as one with no regions.
 */
package app.review;

import java.util.function.Predicate;

/** Matches a colour that has no regions (NavigationTask removes these). */
public final class EmptyItemPredicate implements Predicate<ReviewItem> {
    @Override
    public boolean test(ReviewItem item) {
        return item.daudMap == null || item.daudMap.isEmpty();
    }
}
