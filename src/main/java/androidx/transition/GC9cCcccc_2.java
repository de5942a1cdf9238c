/*
 * Static helper that sets a view's transition alpha to the given value.
 */
package androidx.transition;

import android.view.View;

public final class GC9cCcccc_2 {
    public static void c9cGGG(float alpha, View view) {
        view.setTransitionAlpha(alpha);
    }
}
