/*
 * Click handler that branches on mode. Mode 0 resets FourthFragment to page 1 and reloads it. Any
 * other mode puts ReviewActivity's color selection back on the first entry, in the adapter, the
 * recycler scroll position and reviewState together.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import android.view.View;

import app.main.ReviewActivity;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

public final class FourthClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public FourthClickListener(Object obj, int index) {
        this.mode = index;
        this.host = obj;
    }

    @Override
    public final void onClick(View item) {


        switch (mode) {
            case 0:
                FourthFragment fragment = (FourthFragment) host;
                int defaultValue = FourthFragment.DEFAULT_VALUE;
                // Reset before loadPage so the reload starts from the first page; page 1 also
                // makes the result handler clear the old items.
                fragment.pageIndex = 1;
                fragment.loadPage();
                break;
            default:
                ReviewActivity activity = (ReviewActivity) host;
                // The adapter, the scroll position and the stored state are all set to 0, so the
                // highlighted item, the visible position and the saved selection match.
                activity.daudAdapter.setSelectedPosition(0);
                ((ActivityReviewBinding) activity.binding).colorPanelRecycler.scrollToPosition(0);
                activity.reviewState.selectedIndex = 0;
                break;
        }


    }
}
