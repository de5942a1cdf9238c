/*
 * Opens the painting screen for a first-list picture. After a debounce check it records the
 * clicked position as the adapter's selection and launches PaintActivity with the Gallery source.
 */
package app.ui;

import app.ui.adapter.FirstListAdapter;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Context;
import android.view.View;

import app.main.PaintActivity;
import com.blankj.utilcode.util.DebouncingUtils;

import trackparams.MaterialKind;
import trackparams.PageSource;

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
        // Repeat clicks within the debounce window are ignored, so neither the selection change
        // nor the launch happens twice.
        if (DebouncingUtils.isValid(view)) {
            adapter.selectedPosition = position;
            Context context = adapter.getContext();
            PageSource source = PageSource.Gallery;
            MaterialKind colorMode;
            // picType 1 selects the Rp material kind; every other value, including 0, falls back
            // to Normal.
            if (bean.getPicType() == 1) {
                colorMode = MaterialKind.Rp;
            } else {
                colorMode = MaterialKind.Normal;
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
