package app.ui;

import app.gallery.ReviewAdapterBinder;

import app.ui.adapter.ReviewDaudAdapter;

import app.review.ReviewItem;

import android.view.View;

import app.main.ReviewActivity;

import com.applovin.impl.gc;
import com.applovin.impl.j2;
import com.applovin.impl.o9;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.chad.library.adapter4.BaseQuickAdapter;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

/**
 * Target's required type depends on which callback fires; a mismatch throws ClassCastException at
 * the cast.
 */
public final class ReviewBindingListener implements BaseQuickAdapter.c9cGGG_2, j2.c_2, gc.a_2 {

    public final Object target;

    public ReviewBindingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void c9cGGG(BaseQuickAdapter adapter, int position) {
        // Here the target must be a ReviewDaudAdapter.
        ReviewDaudAdapter reviewAdapter = (ReviewDaudAdapter) this.target;
        // The selection is set before the panel sync, which reads the adapter's selectedPosition.
        reviewAdapter.setSelectedPosition(position);
        ReviewItem item = (ReviewItem) adapter.getItem(position);
        ReviewDaudAdapter.Listener listener = reviewAdapter.listener;
        if (listener != null) {
            ReviewAdapterBinder binder = (ReviewAdapterBinder) listener;
            // The panel is synced only when a listener is set and the position yields an item.
            if (item != null) {
                ReviewActivity activity = binder.activity;
                int defaultIndex = ReviewActivity.defaultIndex;
                ((ActivityReviewBinding) activity.binding).reviewPanel.setPanelPosition(activity.reviewAdapter.selectedPosition);
            }
        }
    }

    @Override
    public final void a(View v) {
        // Here the target must be an o9.
        o9.CC9GccCG((o9) this.target, v);
    }

    @Override
    public final void a(Object result) {
        // Here the target must be an s0.a_2 and the result an s0.
        r0.GcCCGC((s0.a_2) this.target, (s0) result);
    }
}
