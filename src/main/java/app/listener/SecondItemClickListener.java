/*
 * Sends an image-display event whenever a Daily list row attaches to the window. It reads the
 * FirstListInfoBean at the holder's layout position in SecondFragment.items and reports its unique
 * tid with the Daily page and the Daily material kind.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import trackparams.MaterialKind;
import trackparams.PageSource;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import tracking.EventTracker;

public final class SecondItemClickListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {
    public final SecondFragment fragment;

    public SecondItemClickListener(SecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {

        // A stale position, or an item that is not a FirstListInfoBean, throws inside the try and
        // is only logged, so the list keeps showing.
        try {
            int position = viewHolder.getLayoutPosition();
            FirstListInfoBean bean = (FirstListInfoBean) fragment.items.get(position);
            EventTracker tracker = EventTracker.getInstance();
            String uniqueTid = bean.getUniqueTid();
            tracker.reportImageDisplay(uniqueTid, PageSource.Daily, MaterialKind.Daily);
        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    /**
     * Detach needs no tracking, so this method is empty.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {}
}
