/*
 * Converts dp to pixels using the system display metrics. For example, 8 dp is 24 px at density 3.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Density-independent pixels to pixels, unrounded (the palette bubbles, region labels and their
 * lift animations draw with fractional sizes).
 */
public final class DpUtils {
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
