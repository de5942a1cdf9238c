/*
 * Sends an image-display event whenever a Gallery list row attaches to the window. It reads the
 * FirstListInfoBean at the holder's layout position in TaskFragment.items and reports its unique
 * tid with the Gallery page and a material kind chosen from the bean's pic type.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import trackparams.MaterialKind;
import trackparams.PageSource;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import tracking.EventTracker;

public final class TaskItemClickListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {
    public final TaskFragment fragment;

    public TaskItemClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {

        // Errors such as a position past the end of items are logged and not rethrown.
        try {
            int position = viewHolder.getLayoutPosition();
            FirstListInfoBean bean = fragment.items.get(position);
            EventTracker tracker = EventTracker.getInstance();
            String uniqueTid = bean.getUniqueTid();
            PageSource source = PageSource.Gallery;
            // A picType of 1 is reported as Rp. Every other value, such as 0 or 2, is reported as
            // Normal.
            MaterialKind type = bean.getPicType() == 1 ? MaterialKind.Rp : MaterialKind.Normal;
            tracker.reportImageDisplay(uniqueTid, source, type);
        } catch (Exception e) {
            LogUtils.e(e);
        }


    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {}
}
