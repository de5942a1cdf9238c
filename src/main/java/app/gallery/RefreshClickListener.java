package app.gallery;

import android.view.View;

import app.main.CloseBetaActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final CloseBetaActivity owner;

    public RefreshClickListener(CloseBetaActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final CloseBetaActivity host = owner;
        int finishRequestCode = CloseBetaActivity.REQUEST_CODE;
        com.blankj.utilcode.util.c9cGGG_2.c9cGGG("refreshData page = num");
        // Paging restarts from page 1 before the list reloads.
        host.pageNumber = 1;
        host.loadItems();
    }
}
