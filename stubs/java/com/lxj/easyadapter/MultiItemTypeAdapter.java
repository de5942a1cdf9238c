// Replacement for EasyAdapter's com.lxj.easyadapter.MultiItemTypeAdapter (EasyAdapter is not
// served): a RecyclerView adapter over a list whose rows are drawn by the app's item view delegates
// (app.adapter.ItemViewDelegate, kept by view type in an app.adapter.ItemDelegateSet). A tap or a
// long press on a row goes to onItemClickListener through the app's ItemClickListener and
// ItemLongClickListener.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ItemClickListener;
import app.adapter.ItemDelegateSet;
import app.adapter.ItemLongClickListener;
import app.adapter.ItemViewDelegate;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(View view, ViewHolder holder);
    }

    protected final List<T> data;

    protected final ItemDelegateSet<T> delegateSet = new ItemDelegateSet<>();

    private OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    /** Adds a row type: its view type is the number of types added before it. */
    protected void addItemDelegate(ItemViewDelegate<T> delegate) {
        delegateSet.delegates.put(delegateSet.delegates.size(), delegate);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The adapter holds no header rows, so adapter positions are list positions. */
    public int headerCount() {
        // EasyAdapter's own adapter counts the header views added to it.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every row has view type 0 and the first delegate
        // added draws all rows; EasyAdapter's picks a delegate for each item.
        int layoutId = delegateSet.delegates.get(viewType).getLayoutId();
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        delegateSet.delegates.get(holder.getItemViewType()).convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
