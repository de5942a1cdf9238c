/*
 * Shows a list of FourthListInfoBean items as item_fourth cards through BaseQuickAdapter.
 * onCreateViewHolder makes one QuickViewHolder per card. onBindViewHolder fills the card's image,
 * title and subtitle, then attaches a FourthClickListener that holds this adapter and the bean.
 */
package app.ui.adapter;

import JalraFen.GC9Gc9G9.entity.FourthListInfoBean;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FourthClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.flowerscapes.color.by.number.android.R;

import java.util.ArrayList;

/**
 * Shows each FourthListInfoBean as a card with its picture, title and subtitle; a tap opens its
 * link.
 */
public class FourthListAdapter extends BaseQuickAdapter {

    public FourthListAdapter(ArrayList data) {
        super(data);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_fourth, parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, Object data) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        FourthListInfoBean bean = (FourthListInfoBean) data;
        // A null item returns before any view of the holder is touched.
        if (bean == null) return;
        ImageView newsImage = holder.getView(R.id.news_iv);
        // Glide ties the load to the adapter's context, and on a recycled card it replaces the
        // earlier request aimed at the same ImageView.
        Glide.with(getContext()).load(bean.getAdPithyAddress()).into(newsImage);
        holder.setText(R.id.title_tv, bean.getInscription());
        holder.setText(R.id.sub_title_tv, bean.getCaption());
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a recycled card always acts on the bean it now shows.
        holder.itemView.setOnClickListener(new FourthClickListener(this, bean));
    }
}
