/*
 * onRefresh ignores the layout it is given and reuses onClick, so both triggers reset
 * CloseBetaActivity's page number and then call its loadItems.
 */
package app.gallery;

import android.view.View;

import app.main.CloseBetaActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The beta list's retry button and its pull to refresh: both reload from page 1. */
public final class RefreshClickListener implements View.OnClickListener, OnRefreshListener {
    public final CloseBetaActivity owner;

    public RefreshClickListener(CloseBetaActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final CloseBetaActivity host = owner;
        int finishRequestCode = CloseBetaActivity.REQUEST_CODE;
        com.blankj.utilcode.util.LogUtils.d("refreshData page = num");
        // The page number is reset before loadItems runs, so the field already holds 1 by the time
        // that load starts.
        host.pageNumber = 1;
        host.loadItems();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Passing null works because onClick never reads its view argument.
        onClick(null);
    }
}
