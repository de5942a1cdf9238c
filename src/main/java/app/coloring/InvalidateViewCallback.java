/*
 * Kotlin Function0 that redraws the fill view's main view when that view exists and returns null
 * in both branches.
 */
package app.coloring;

import kotlin.jvm.functions.Function0;
import app.zoom.FillView;

import android.view.View;

public final class InvalidateViewCallback implements Function0 {
    public final FillView canvasView;

    @Override
    public final Object invoke() {
        View view = this.canvasView.mainView;
        if (view != null) {
            view.invalidate();
            return null;
        }
        return null;
    }

    public InvalidateViewCallback(FillView canvasView) {
        this.canvasView = canvasView;
    }
}
