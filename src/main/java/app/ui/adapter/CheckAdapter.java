/*
 * Binds FirstListInfoBean rows into item_check views. Each bind loads the thumbnail through
 * ImageBinder with no saved image and fills five text fields. It then attaches a new
 * CheckClickListener that carries the adapter, the position and the bean.
 */
package app.ui.adapter;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.preview.ImageBinder;

import app.ui.CheckClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

import java.util.ArrayList;

/**
 * The review list: each picture to review with its id, name, status, creator and time. A tap opens
 * it for review.
 */
public class CheckAdapter extends BaseQuickAdapter<FirstListInfoBean, QuickViewHolder> {
    /** The row tapped last, redrawn when the review screen reports progress. */
    public int selectedPosition;

    public CheckAdapter(ArrayList<FirstListInfoBean> data) {
        super(data);
    }

    @NonNull
    @Override
    protected final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_check, parent);
    }

    @Override
    protected final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, FirstListInfoBean bean) {
        // A null item is skipped, so a recycled row keeps whatever it showed last.
        if (bean == null) return;
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // No saved painting is passed (null), so the row always shows the bean's own thumb.
        ImageBinder.loadThumbnail(getContext(), ivIcon, bean.getThumb(), null, bean.getPlayGenre());
        holder.setText(R.id.tv_id, bean.getUniqueTid());
        holder.setText(R.id.tv_name, bean.getAppellation());
        // The int status is shown as its decimal string; for example, 2 becomes "2".
        holder.setText(R.id.tv_status, String.valueOf(bean.getStatus()));
        holder.setText(R.id.tv_username, bean.getCreatorName());
        holder.setText(R.id.tv_adjust_time, bean.getTimeBrand());
        // Set on every bind, replacing the listener from the row's previous use.
        holder.itemView.setOnClickListener(new CheckClickListener(this, position, bean));
    }
}
