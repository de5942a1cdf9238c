/*
 * Returns a Color's component at index 3, its alpha in RGB spaces.
 */
package androidx.appcompat.widget;

import android.graphics.Color;

public final class GC9cCcccc_2 {
    public static float c9cGGG(Color color) {
        return color.getComponent(3);
    }
}
