/*
 * Serves as one click handler for three screens, chosen by kind. Kind 0 dismisses a cache-clearing
 * popup. Kind 1 jumps the ReviewActivity color panel to a computed position. Any other kind closes
 * a CheckActivity.
 */
package app.coloring;

import android.app.Activity;
import android.view.View;

import app.main.CheckActivity;
import app.main.ReviewActivity;
import app.zoom.ClearCachePopupView;

import com.lxj.xpopup.core.BottomPopupView;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BottomPopupView clearCachePopupView = (ClearCachePopupView) target;
                clearCachePopupView.dismiss();
                return;
            case 1:
                ReviewActivity reviewActivity = (ReviewActivity) target;
                // The position is item count minus 75 minus erased daud count, floored at 0. For
                // example, 100 items with 10 erased gives 15, and 80 items with 10 erased gives 0.
                int size = Math.max(0, reviewActivity.reviewState.items.size() - 75 - reviewActivity.reviewState.eraseDauds.size());
                reviewActivity.daudAdapter.setSelectedPosition(size);
                ((ActivityReviewBinding) reviewActivity.binding).colorPanelRecycler.scrollToPosition(size);
                // The adapter selection, the list scroll and selectedIndex are all set to the same
                // value, so they stay in step.
                reviewActivity.reviewState.selectedIndex = size;
                return;
            default:
            Activity checkActivity = (CheckActivity) target;
            int i2 = CheckActivity.REQUEST_CODE;
            checkActivity.finish();

        }

    }
}
