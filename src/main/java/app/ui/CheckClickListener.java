/*
 * On a click, records the item's position as the check adapter's selection, then either offers to
 * resume saved work or opens ReviewActivity. The bean's uniqueTid is looked up in the shared
 * AmusementCache repository. A found structure shows the unfinished popup with a
 * ViewActionHandler; otherwise the bean is passed to ReviewActivity under the "GameInfo" extra.
 */
package app.ui;

import app.listener.ViewActionHandler;

import app.ui.adapter.CheckAdapter;
import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.animation.PopupHelper;
import app.main.ReviewActivity;
import trackparams.PageSource;
import tracking.AmusementCache;

public final class CheckClickListener implements View.OnClickListener {

    public final CheckAdapter adapter;
    public final int position;
    public final FirstListInfoBean bean;

    @Override
    public final void onClick(View view) {
        CheckAdapter adapter = this.adapter;
        int position = this.position;
        FirstListInfoBean bean = this.bean;
        // The selection is recorded before navigation, whichever branch follows.
        adapter.selectedPosition = position;
        Context context = adapter.getContext();
        int defaultIndex = ReviewActivity.defaultIndex;
        AmusementCache cache = AmusementCache.AmusementHolder.INSTANCE;
        String uniqueTid = bean.getUniqueTid();
        // A null result means no saved structure exists for this tid.
        AmusementStructure structure = cache.repository.findByTid(uniqueTid);
        if (structure != null) {
            PopupHelper.showUnfinished(context, PageSource.Gallery, structure, new ViewActionHandler(context, 1));
        } else {
            Intent intent = new Intent(context, ReviewActivity.class);
            intent.putExtra("GameInfo", bean);
            context.startActivity(intent);
        }
    }

    public CheckClickListener(CheckAdapter adapter, int position, FirstListInfoBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }
}
