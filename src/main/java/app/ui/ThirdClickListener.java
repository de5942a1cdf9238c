/*
 * Handles a tap on a saved painting. After debouncing, it sets PaintActivity's static source and
 * color mode and reports an image-click event. It then either shows the unfinished-work popup or
 * opens PaintActivity directly. First and later clicks are told apart by a per-tid flag in the
 * "img_click" preferences, and saved progress is found through the shared AppCacheHolder cache.
 */
package app.ui;

import app.ui.adapter.ThirdListAdapter;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.animation.PopupHelper;
import app.gallery.AmusementCallback;
import app.main.PaintActivity;
import trackparams.ClickOrder;
import trackparams.MaterialKind;
import trackparams.PageSource;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import tracking.AppCacheHolder;
import tracking.EventTracker;

public final class ThirdClickListener implements View.OnClickListener {

    public final ThirdListAdapter adapter;
    public final AmusementStructure structure;

    @Override
    public final void onClick(View view) {
        ThirdListAdapter adapter = this.adapter;
        AmusementStructure structure = this.structure;
        adapter.getClass();
        if (DebouncingUtils.isValid(view)) {
            Context context = adapter.getContext();
            PageSource source = PageSource.MyPainting;
            MaterialKind colorMode = MaterialKind.Normal;
            // The statics are set before anything else because the popup branch reads
            // PaintActivity.source back, and the intent below carries only the structure.
            PaintActivity.source = source;
            PaintActivity.colorMode = colorMode;
            EventTracker tracker = EventTracker.getInstance();
            String tid = structure.getTid();
            String tid1 = structure.getTid();
            // The flag is read before it is written, so the first click on a tid reports
            // ClickOrder.First and every later click reports Other; two taps on the same tid give
            // First, then Other.
            boolean hasClicked = SPUtils.getInstance("img_click").getBoolean(tid1, false);
            SPStaticUtils.put(tid1, true, SPUtils.getInstance("img_click"));
            tracker.reportImageClick(tid, source, colorMode, hasClicked ? ClickOrder.Other : ClickOrder.First);
            AppCacheHolder holder = AppCacheHolder.RoomHolder.INSTANCE;
            String tid2 = structure.getTid();
            // A non-null daud for this tid means unfinished progress exists, so the resume popup
            // is offered instead of a fresh start.
            if (holder.cache.findDaudByTaskId(tid2) != null) {
                PopupHelper.showUnfinished(context, PaintActivity.source, structure, new AmusementCallback(context));
            } else {
                Intent intent = new Intent(context, PaintActivity.class);
                intent.putExtra("GameBean", structure);
                context.startActivity(intent);
            }
        }
    }

    public ThirdClickListener(ThirdListAdapter adapter, AmusementStructure structure) {
        this.adapter = adapter;
        this.structure = structure;
    }
}
