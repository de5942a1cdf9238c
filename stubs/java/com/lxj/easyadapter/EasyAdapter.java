// Replacement for EasyAdapter's com.lxj.easyadapter.EasyAdapter (EasyAdapter is not served): a
// MultiItemTypeAdapter with one row layout, each row drawn by the subclass's bind.
package com.lxj.easyadapter;

import androidx.annotation.NonNull;

import java.util.List;

import app.adapter.ItemViewDelegate;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {

    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        addItemDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void convert(@NonNull ViewHolder holder, T t, int position) {
                bind(holder, t, position);
            }

            @Override
            public void onDetached() {
            }

            @Override
            public void convertWithPayloads(@NonNull ViewHolder holder, T t, int position, List<?> payloads) {
                bind(holder, t, position);
            }
        });
    }

    protected abstract void bind(@NonNull ViewHolder holder, T t, int position);
}
