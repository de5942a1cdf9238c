/*
 * Receives a Boolean, and when it is true, swaps the review screen from its download view to the
 * painting view and its buttons; false leaves the screen as it is.
 */
package app.gallery;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.ReviewActivity;

public final class ReviewVisibilityConsumer implements Consumer {
    public final ReviewActivity activity;

    public ReviewVisibilityConsumer(ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object show) {
        final ReviewActivity host = activity;
        int state = ReviewActivity.defaultIndex;
        Boolean value = (Boolean) show;
        if (value) {
            host.binding.downloadView.setVisibility(View.GONE);
            host.binding.paintView.setVisibility(View.VISIBLE);
            host.binding.uploadDaudListButton.setVisibility(View.VISIBLE);
            host.binding.oneKeyButton.setVisibility(View.VISIBLE);
            host.binding.tipButton.setVisibility(View.VISIBLE);
            host.binding.resetButton.setVisibility(View.VISIBLE);
            // The paint view's panel is aligned with the adapter's current selection before the
            // color panel task is posted 33 ms later.
            host.binding.paintView.setPanelPosition(host.daudAdapter.selectedPosition);
            host.binding.colorPanelContainer.postDelayed(
                    new androidx.appcompat.widget.GG9cC9cGcGG_2(host, 1), 33);
        }
    }
}
