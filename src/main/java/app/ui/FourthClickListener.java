/*
 * Opens a fourth-list entry in WebActivity, passing the bean's network connection as "url" and its
 * inscription as "title" in a Bundle under the "info" extra.
 */
package app.ui;

import app.ui.adapter.FourthListAdapter;
import JalraFen.GC9Gc9G9.entity.FourthListInfoBean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.main.WebActivity;

public final class FourthClickListener implements View.OnClickListener {

    public final FourthListAdapter adapter;
    public final FourthListInfoBean bean;

    @Override
    public final void onClick(View view) {
        FourthListAdapter adapter = this.adapter;
        FourthListInfoBean bean = this.bean;
        adapter.getClass();
        // The adapter's context is used both to build the intent and to start the activity.
        Intent intent = new Intent(adapter.getContext(), WebActivity.class);
        String networkConnection = bean.getNetworkConnection();
        Bundle bundle = new Bundle();
        bundle.putString("url", networkConnection);
        bundle.putString("title", bean.getInscription());
        intent.putExtra("info", bundle);
        adapter.getContext().startActivity(intent);
    }

    public FourthClickListener(FourthListAdapter adapter, FourthListInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
