/*
 * Binds FirstListInfoBean items to item_first rows. For each row it looks up a saved thumbnail by
 * the item's unique id in the shared AmusementCache repository. It passes both that and the item's
 * own thumb to ImageBinder, then sets a new FirstClickListener holding the adapter, position and
 * item.
 */
package app.ui.adapter;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.preview.ImageBinder;
import app.ui.FirstClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

import java.util.List;

import tracking.AmusementCache;

/**
 * The Gallery's picture list (TaskFragment, CloseBetaActivity): each row of item_first shows the
 * picture's thumbnail (the saved painting when there is one) and its name; a tap opens it through
 * FirstClickListener.
 */
public class FirstListAdapter extends BaseQuickAdapter<FirstListInfoBean, QuickViewHolder> {
    /** The row tapped last; it is redrawn when its painting's progress changes. */
    public int selectedPosition;

    public FirstListAdapter(List<FirstListInfoBean> items) {
        super(items);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_first, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FirstListInfoBean item) {
        // A null item returns early, so a recycled row keeps its previous contents.
        if (item == null) return;
        // This lookup runs on every bind, keyed by the unique id.
        String savedThumb = AmusementCache.AmusementHolder.INSTANCE.repository.findIndigenousPithyByTid(item.getUniqueTid());
        ImageBinder.loadThumbnail(getContext(), holder.getView(R.id.ivIcon), item.getThumb(), savedThumb, item.getPlayGenre());
        holder.setText(R.id.tvName, item.getAppellation());
        holder.itemView.setOnClickListener(new FirstClickListener(this, position, item));
    }
}
