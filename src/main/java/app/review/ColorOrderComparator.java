/*
 * Integer.compare avoids subtraction overflow; equal numbers compare as 0, so their order depends
 * on the sort's stability.
 */
package app.review;

import java.util.Comparator;

/** Orders a picture's colours by their palette number (NavigationTask's review load). */
public final class ColorOrderComparator implements Comparator<ReviewItem> {
    @Override
    public int compare(ReviewItem a, ReviewItem b) {
        return Integer.compare(a.number, b.number);
    }
}
