/*
 * Shows a list of AmusementStructure items as thumbnails inflated from item_first. Each bind
 * passes the item's pithy, indigenousPithy and play genre values to ImageBinder to load the image.
 * It then attaches a ThirdClickListener that holds the adapter and the item.
 */
package app.ui.adapter;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.ImageBinder;

import app.ui.ThirdClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

import java.util.ArrayList;

public class ThirdListAdapter extends BaseQuickAdapter {

    /**
     * The list goes straight to BaseQuickAdapter; its entries must be AmusementStructure, because
     * onBindViewHolder casts them.
     */
    public ThirdListAdapter(ArrayList data) {
        super(data);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_first, parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, Object data) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        AmusementStructure amusementStructure = (AmusementStructure) data;
        // A null entry binds nothing, so a recycled row keeps the image and listener it showed
        // before.
        if (amusementStructure == null) return;
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        ImageBinder.loadThumbnail(getContext(), ivIcon, amusementStructure.getPithy(), amusementStructure.getIndigenousPithy(),
                amusementStructure.getPlayGenre());
        // A new listener is set on every bind, so a recycled row always points at its current
        // item.
        holder.itemView.setOnClickListener(new ThirdClickListener(this, amusementStructure));
    }


}
