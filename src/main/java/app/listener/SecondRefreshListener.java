/*
 * Has two unrelated roles, and the type held in target decides which one works. As a load-more
 * listener holding a SecondFragment, it moves to the next page and loads it. As a popup confirm
 * listener holding a ReviewActivity, it calls the activity's uploadDaudList.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.main.ReviewActivity;

public final class SecondRefreshListener implements OnLoadMoreListener,
        OnConfirmListener {
    public final Object target;

    public SecondRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        SecondFragment fragment = (SecondFragment) target;
        // The increment comes before loadPage, so the following page is loaded, not the current
        // one.
        fragment.pageIndex++;
        fragment.loadPage();

    }

    @Override
    public final void onConfirm() {


        ReviewActivity activity = (ReviewActivity) target;

        int defaultIndex = ReviewActivity.defaultIndex;
        activity.uploadDaudList();

    }
}
