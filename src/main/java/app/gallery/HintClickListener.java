/*
 * Handles the hint button on the paint screen. It logs the click, looks for the first unfilled
 * region of the selected item and moves the paint view to that region's centre. It also adds one
 * to a per-picture hint counter kept in shared preferences.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import app.main.PaintActivity;
import app.review.ImageSource;
import app.review.ReviewItem;
import app.zoom.FillView;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.DaudInfo;

import jalrafen.gc9gc9gg.databinding.ActivityPaintBinding;


import java.util.Iterator;
import java.util.Map;

import tracking.EventTracker;
import com.blankj.utilcode.util.SPUtils;

public final class HintClickListener implements View.OnClickListener {

    public final Activity activity;

    public final int action;

    public HintClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaintActivity paintActivity = (PaintActivity) this.activity;
                EventTracker eventTracker = EventTracker.getInstance();
                String str = PaintActivity.source.value;
                // Reported as "Tip" with the static page source and the fixed code "2".
                eventTracker.reportPageButtonClick("Tip", str, "2");
                FillView fillView = ((ActivityPaintBinding) paintActivity.binding).paintView;
                ImageSource baseData = fillView.baseData;
                int i = baseData.selectedIndex;
                // A negative selectedIndex means nothing is selected. The fling is skipped, but
                // the hint counter below still goes up.
                if (i >= 0) {
                    ReviewItem reviewItem = (ReviewItem) baseData.items.get(i);
                    DaudInfo daudInfo = null;
                    if (reviewItem != null) {
                        // first region of the current item that is not filled yet
                        Iterator<Map.Entry<Integer, DaudInfo>> it = reviewItem.daudMap.entrySet().iterator();
                        while (it.hasNext()) {
                            DaudInfo value = it.next().getValue();
                            if (value != null && !value.isFilled()) {
                                daudInfo = value;
                                break;
                            }
                        }
                    }
                    // If every region of the item is already filled, daudInfo stays null and the
                    // view does not move.
                    if (daudInfo != null) {
                        fillView.startFling(daudInfo.getCenter().x, daudInfo.getCenter().y);
                    }
                }
                // A null structure skips the counter, because there is no tid to store it under.
                AmusementStructure amusementStructure = paintActivity.structure;
                if (amusementStructure != null) {
                    String tid = amusementStructure.getTid();
                    // The count is kept per tid in the "consumed_hint" preference file. A missing
                    // key reads as 0 and is saved as 1, and a stored 3 becomes 4.
                    int count = SPUtils.getInstance("consumed_hint").getInt(tid, 0) + 1;
                    SPUtils.getInstance("consumed_hint").put(tid, count);
                }
                break;
            default:
                break;
        }
    }
}
