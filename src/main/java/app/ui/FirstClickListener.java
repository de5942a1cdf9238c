package app.ui;

import app.ui.adapter.FirstListAdapter;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Context;
import android.view.View;

import app.main.PaintActivity;
import app.share2.ColorMode;
import app.share2.PaintSource;
import app.util.ClickUtils;

/**
 * Opens the painting screen for a gallery bean, picking the color mode from its picture type.
 */
public final class FirstClickListener implements View.OnClickListener {

    public final FirstListAdapter adapter;
    public final int position;
    public final FirstListInfoBean bean;

    @Override
    public final void onClick(View view) {
        FirstListAdapter adapter = this.adapter;
        int position = this.position;
        FirstListInfoBean bean = this.bean;
        adapter.getClass();
        if (ClickUtils.isClickAllowed(view)) {
            // Selection is updated only for clicks that pass the throttle.
            adapter.selectedPosition = position;
            Context context = adapter.getContext();
            PaintSource source = PaintSource.Gallery;
            ColorMode colorMode;
            // A picType of 1 selects Rp mode; every other value, including unknown ones, selects
            // Normal.
            if (bean.getPicType() == 1) {
                colorMode = ColorMode.Rp;
            } else {
                colorMode = ColorMode.Normal;
            }
            PaintActivity.launch(context, bean, source, colorMode);
        }
    }

    public FirstClickListener(FirstListAdapter adapter, int position, FirstListInfoBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }
}
