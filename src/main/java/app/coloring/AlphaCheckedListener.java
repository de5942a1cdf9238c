/*
 * Runs when a ZoomImageView animation finishes. Only when the image view's tag is 2 does it reset
 * the layout's scale to 1 and pass the finish flag on, to the consumer if one is set.
 */
package app.coloring;

import android.view.View;

import androidx.core.util.Consumer;

import app.zoom.ZoomContentLayout;
import app.zoom.ZoomImageView;

public final class AlphaCheckedListener implements ZoomImageView.AnimationCallback {
    public final ZoomImageView tagView;
    public final ZoomContentLayout zoomView;
    public final Consumer<Boolean> callback;

    public AlphaCheckedListener(ZoomContentLayout zoomContentLayout, ZoomImageView zoomImageView) {
        this.zoomView = zoomContentLayout;
        this.tagView = zoomImageView;
        this.callback = null;
    }

    @Override
    public final void onFinished(boolean z) {
        ZoomContentLayout zoomContentLayout = zoomView;
        View view = tagView;
        Consumer<Boolean> consumer = this.callback;
        zoomContentLayout.getClass();
        // getTag() is unboxed to int, so the tag must be a non-null Integer or this line throws.
        if (2 == (int) view.getTag()) {
            zoomContentLayout.scale = 1.0F;
            if (consumer != null) {
                consumer.accept(z);
            }
        }
    }
}
