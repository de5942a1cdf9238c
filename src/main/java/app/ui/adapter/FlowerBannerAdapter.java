/*
 * Binds Advertisement items into the same item_first layout the Gallery uses, loading each picture
 * with Glide from the ad's address into ivIcon. Only the image is set, so tvName keeps whatever
 * the layout already holds. Each bind sets a new BannerClickListener with the adapter, position
 * and item.
 */
package app.ui.adapter;

import JalraFen.GC9Gc9G9.entity.Advertisement;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.BannerClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

import java.util.List;

/**
 * Banner rows: each Advertisement shows its picture, and a tap goes to BannerClickListener with
 * the row's position. No screen of this build shows a banner.
 */
public class FlowerBannerAdapter extends BaseQuickAdapter<Advertisement, QuickViewHolder> {

    public FlowerBannerAdapter(List<Advertisement> items) {
        super(items);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_first, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, Advertisement item) {
        ImageView picture = holder.getView(R.id.ivIcon);
        // Glide.with(getContext()) ties the load to that context's lifecycle.
        Glide.with(getContext()).load(item.getAdPithyAddress()).into(picture);
        holder.itemView.setOnClickListener(new BannerClickListener(this, position, item));
    }
}
