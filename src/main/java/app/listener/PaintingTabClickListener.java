/*
 * On click, sends a page button click event for InProgress on MyPainting with code 7; it changes
 * no UI state.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.ThirdFragment;

import android.view.View;

import tracking.EventTracker;

public final class PaintingTabClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View item) {


        int defaultZero = ThirdFragment.DEFAULT_ZERO;
        EventTracker tracker = EventTracker.getInstance();
        tracker.reportPageButtonClick("InProgress", "MyPainting", "7");

    }
}
