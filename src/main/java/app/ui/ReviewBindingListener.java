/*
 * Item click handler for the review list. It moves the review daud adapter's selection to the
 * tapped position. When a panel callback is set and the item exists, it tells the review screen's
 * paint view to show the panel for that selection.
 */
package app.ui;

import app.gallery.ReviewAdapterBinder;

import app.ui.adapter.ReviewDaudAdapter;

import app.review.ReviewItem;

import android.view.View;

import app.main.ReviewActivity;

import com.chad.library.adapter4.BaseQuickAdapter;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

public final class ReviewBindingListener implements BaseQuickAdapter.OnItemClickListener {

    public final Object target;

    public ReviewBindingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // target must be a ReviewDaudAdapter, and a non-null listener must be a
        // ReviewAdapterBinder, or the casts throw ClassCastException.
        ReviewDaudAdapter reviewAdapter = (ReviewDaudAdapter) this.target;
        reviewAdapter.setSelectedPosition(position);
        ReviewItem item = (ReviewItem) adapter.getItem(position);
        ReviewDaudAdapter.PanelCallback listener = reviewAdapter.listener;
        if (listener != null) {
            ReviewAdapterBinder binder = (ReviewAdapterBinder) listener;
            if (item != null) {
                ReviewActivity activity = binder.host;
                ((ActivityReviewBinding) activity.binding).paintView.setPanelPosition(activity.daudAdapter.selectedPosition);
            }
        }
    }
}
