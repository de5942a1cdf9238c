/*
 * Click listener for two screens, chosen by kind. Kind 0 moves a ReviewActivity's colour panel
 * selection to the item count minus the erased count. Any other kind reloads a CheckActivity's
 * tasks starting from page one.
 */
package app.gallery;

import coloring.core.base.BaseActivity;

import android.view.View;

import app.main.CheckActivity;
import app.main.ReviewActivity;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

public final class PageNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    /**
     * kind must match the activity's type: 0 needs a ReviewActivity, anything else a
     * CheckActivity, or the cast in onClick throws.
     */
    public PageNavigationClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                ReviewActivity reviewActivity = (ReviewActivity) activity;
                // E.g. 10 items with 3 erased gives position 7.
                final int size = reviewActivity.reviewState.items.size() - reviewActivity.reviewState.eraseDauds.size();
                // Selection, scroll and stored index change together, and only while the position
                // is below the adapter's count; e.g. position 7 with 7 entries changes nothing.
                if (size < reviewActivity.daudAdapter.getItemCount()) {
                    reviewActivity.daudAdapter.setSelectedPosition(size);
                    ((ActivityReviewBinding) reviewActivity.binding).colorPanelRecycler.scrollToPosition(size);
                    reviewActivity.reviewState.selectedIndex = size;
                }
            }
            default -> {
                CheckActivity checkActivity = (CheckActivity) activity;
                // A search starts again from the first page.
                checkActivity.pageNumber = 1;
                checkActivity.loadTasks();
            }
        }
    }
}
