/*
 * Counts a click on the review item when its number circle animation ends and asks the adapter to
 * rebind that row; the start callback does nothing.
 */
package app.ui;

import app.ui.adapter.ReviewDaudAdapter;

import app.review.ReviewItem;

import app.zoom.NumberCircleView;

public final class ReviewCallback implements NumberCircleView.AnimationListener {

    public final ReviewDaudAdapter adapter;
    public final ReviewItem item;
    public final int position;

    public ReviewCallback(ReviewDaudAdapter adapter, ReviewItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onEnd() {
        item.clickCount++;
        // Rebinding the row lets it show the new clickCount.
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void onStart() {
    }
}
