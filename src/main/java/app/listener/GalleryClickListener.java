/*
 * Click listener that only reports a page button click to the shared tracker; it changes no state
 * and ignores the view that was clicked.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.ThirdFragment;

import tracking.EventTracker;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultZero = ThirdFragment.DEFAULT_ZERO;
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.reportPageButtonClick("Completed", "MyPainting", "8");
    }
}
