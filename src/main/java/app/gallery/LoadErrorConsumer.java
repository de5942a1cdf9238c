/*
 * RxJava error consumer for two list screens that stops their refresh state after a failed load.
 * For a CloseBetaActivity target it handles that screen. For any other target it assumes a
 * CheckActivity. Both paths show the empty or retry view only when no items have been loaded, and
 * both turn load-more back on.
 */
package app.gallery;

import android.view.View;

import app.main.CheckActivity;
import app.main.CloseBetaActivity;

import jalrafen.gc9gc9gg.databinding.ActivityCheckBinding;
import jalrafen.gc9gc9gg.databinding.ActivityCloseBetaBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {

    public final Object target;

    public LoadErrorConsumer(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        if (this.target instanceof CloseBetaActivity) {
            // The beta list keeps what it has; the retry view shows only when nothing is loaded.
            CloseBetaActivity closeBetaActivity = (CloseBetaActivity) this.target;
            ActivityCloseBetaBinding betaBinding = closeBetaActivity.binding;
            betaBinding.emptyButtonView.rootLayout.setVisibility(closeBetaActivity.items.isEmpty() ? View.VISIBLE : View.GONE);
            // Load-more is turned back on so the user can try again. Both finish calls run,
            // because the error may come from either a pull-to-refresh or a load-more.
            betaBinding.dataRefreshLayout.setEnableLoadMore(true);
            betaBinding.dataRefreshLayout.finishRefresh();
            betaBinding.dataRefreshLayout.finishLoadMore();
            return;
        }
        CheckActivity checkActivity = (CheckActivity) this.target;
        Throwable th = (Throwable) obj;
        int i = CheckActivity.REQUEST_CODE;
        ((ActivityCheckBinding) checkActivity.binding).contentLayout.setVisibility(View.VISIBLE);
        // With no items the empty or retry view appears. With items, for example 20 from an
        // earlier page, it stays hidden and the list is kept.
        if (checkActivity.items.isEmpty()) {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.rootLayout.setVisibility(View.GONE);
        }
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.setEnableLoadMore(true);
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.finishRefresh();
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.finishLoadMore();
    }
}
