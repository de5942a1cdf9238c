/*
 * Animation-finished callback that forwards the finish flag only when the view's tag is 2 and a
 * consumer is set. It does not change the layout's scale.
 */
package app.coloring;

import android.view.View;

import androidx.core.util.Consumer;

import app.zoom.ZoomContentLayout;
import app.zoom.ZoomImageView;

public final class TagCheckedListener implements ZoomImageView.AnimationCallback {
    public final ZoomContentLayout zoomView;
    public final View tagView;
    public final Consumer<Boolean> callback;

    public TagCheckedListener(ZoomContentLayout zoomContentLayout, View view) {
        this.zoomView = zoomContentLayout;
        this.tagView = view;
        this.callback = null;
    }

    @Override
    public final void onFinished(boolean z) {
        ZoomContentLayout zoomContentLayout = zoomView;
        View view = tagView;
        Consumer<Boolean> callback = this.callback;
        zoomContentLayout.getClass();
        // The tag must be a non-null Integer, since it is unboxed before the comparison.
        if (2 == (int) view.getTag() && callback != null) {
            callback.accept(z);
        }
    }
}
