/*
 * Keeps the adapter, row position and bean given at bind time. On a tap that DebouncingUtils
 * accepts, it records the position on the adapter and then launches PaintActivity, with Daily as
 * both the page source and the material kind.
 */
package listener;

import app.ui.adapter.DailyTaskAdapter;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.view.View;

import app.main.PaintActivity;

import com.blankj.utilcode.util.DebouncingUtils;

import trackparams.MaterialKind;
import trackparams.PageSource;

/**
 * Opens the painting screen for a daily row: the Daily twin of app.ui.FirstClickListener.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final DailyTaskAdapter adapter;
    public final int position;
    public final FirstListInfoBean bean;

    @Override
    public final void onClick(View view) {
        // DebouncingUtils drops repeated taps on the same view within its interval, so a double
        // tap opens only one painting screen.
        if (DebouncingUtils.isValid(view)) {
            // The tapped row is the one ViewActionHandler redraws when the painting's progress
            // changes.
            adapter.spanCount = position;
            PaintActivity.launch(adapter.getContext(), bean, PageSource.Daily, MaterialKind.Daily);
        }
    }

    public ItemClickListener(DailyTaskAdapter adapter, int position, FirstListInfoBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }
}
