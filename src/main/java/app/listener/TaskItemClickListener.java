package app.listener;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.share2.ImageSource;
import app.share2.ImageType;

import com.blankj.utilcode.util.c9cGGG_2;
import com.chad.library.adapter4.BaseQuickAdapter;

import tracking.EventTracker;

/**
 * Reports a Gallery display for the item at the holder's position.
 */
public final class TaskItemClickListener implements BaseQuickAdapter.GC9cCcccc_2 {
    public final TaskFragment fragment;

    public TaskItemClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void GC9cCcccc(@NonNull RecyclerView.ViewHolder viewHolder) {

        // Any failure, such as a position outside items, is logged and swallowed.
        try {
            int position = viewHolder.getLayoutPosition();
            FirstListInfoBean bean = fragment.items.get(position);
            EventTracker tracker = EventTracker.getInstance();
            String uniqueTid = bean.getUniqueTid();
            ImageSource source = ImageSource.Gallery;
            // picType 1 reports as Rp; every other value, including 0, reports as Normal.
            ImageType type = bean.getPicType() == 1 ? ImageType.Rp : ImageType.Normal;
            tracker.reportImageDisplay(uniqueTid, source, type);
        } catch (Exception e) {
            c9cGGG_2.GC9cCcccc(e);
        }


    }

    @Override
    public final void c9cGGG() {}
}
