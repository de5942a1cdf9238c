/*
 * Sends an image-display tracking event whenever a CompleteFragment row attaches to the window. It
 * looks up the AmusementStructure at the holder's layout position in fragment.structures and
 * reports its tid with the MyPainting page and the Normal material kind.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import trackparams.MaterialKind;
import trackparams.PageSource;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import tracking.EventTracker;

public final class CompleteItemClickListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {
    public final CompleteFragment fragment;

    public CompleteItemClickListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {

        // Any exception, such as a position outside structures, is logged and not rethrown, so
        // tracking cannot stop the list from showing.
        try {
            int position = viewHolder.getLayoutPosition();
            AmusementStructure structure = fragment.structures.get(position);
            EventTracker tracker = EventTracker.getInstance();
            String tid = structure.getTid();
            tracker.reportImageDisplay(tid, PageSource.MyPainting, MaterialKind.Normal);
        } catch (Exception e) {
            LogUtils.e(e);
        }


    }

    /**
     * Detach is ignored; only attachment is tracked.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {}
}
