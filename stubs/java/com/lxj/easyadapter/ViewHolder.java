// Replacement for EasyAdapter's com.lxj.easyadapter.ViewHolder (EasyAdapter is not served): a
// RecyclerView row that finds its views by id.
package com.lxj.easyadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The row's view with this id; the row must have one. */
    @NonNull
    public <T extends View> T getView(int id) {
        T view = getViewOrNull(id);
        if (view == null) {
            throw new IllegalArgumentException("No view with id " + id + " in this row");
        }
        return view;
    }

    public <T extends View> T getViewOrNull(int id) {
        return itemView.findViewById(id);
    }
}
