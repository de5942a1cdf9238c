/*
 * Handles network failures and pull-to-refresh for a list screen. onError reports the HTTP error
 * code and message to the event tracker and shows the empty-state layout only when the item list
 * is empty. It then re-enables load-more, ends both the refresh and load-more animations, and
 * shows a toast with the code. onRefresh restarts paging at page 1 and reloads the tasks.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import app.main.CheckActivity;
import app.net.ErrorHandler;
import app.net.ErrorInfo;
import app.animation.ToastHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import tracking.EventTracker;

import android.view.View;

import jalrafen.gc9gc9gg.databinding.FragmentFourthBinding;

// 处理网络错误回调与下拉刷新
public final class FourthFragmentRefreshListener implements
        OnRefreshListener,
        ErrorHandler
{
    public final Object fragment; // 宿主对象引用
    public FourthFragmentRefreshListener(Object parent) {
        this.fragment = parent;
    }
    @Override
    public void onError(ErrorInfo errorInfo) {
        // 上报异常事件
        FourthFragment iml5 = (FourthFragment) this.fragment;
        int defaultValue = FourthFragment.DEFAULT_VALUE;
        EventTracker.getInstance().reportHttpError(errorInfo.obCode,
                "https://service.example/00000000-0000-0000-0000-000000000000", errorInfo.obMessage);
        // Visibility follows the current items. For example, an error with no items loaded shows
        // the empty layout, while an error during load-more keeps the existing list visible.
        if (iml5.items.isEmpty()) {
            ((FragmentFourthBinding) iml5.binding).emptyButtonBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentFourthBinding) iml5.binding).emptyButtonBinding.rootLayout.setVisibility(View.GONE);
        }
        ((FragmentFourthBinding) iml5.binding).refreshLayout.setEnableLoadMore(true);
        ((FragmentFourthBinding) iml5.binding).refreshLayout.finishRefresh();
        ((FragmentFourthBinding) iml5.binding).refreshLayout.finishLoadMore();
        ToastHelper.showToast("Network error " + errorInfo.obCode);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This callback needs the stored object to be a CheckActivity, while onError needs a
        // FourthFragment. So any one instance can serve only one of the two callbacks without a
        // ClassCastException.
        CheckActivity iml6 = (CheckActivity) this.fragment;
        int requestCode = CheckActivity.REQUEST_CODE;
        // The page is reset before loadTasks so that the reload starts from the first page.
        iml6.pageNumber = 1;
        iml6.loadTasks();
    }
}
