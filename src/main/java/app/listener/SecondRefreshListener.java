package app.listener;

import JalraFen.GC9Gc9G9.fragment.SecondFragment;

import androidx.arch.core.util.Function;

import app.loading.LoadMoreCallback;
import app.main.ReviewActivity;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

/**
 * target must be a SecondFragment for onLoadMore, a ReviewActivity for onRetry, and another type
 * for apply.
 */
public final class SecondRefreshListener implements app.refresh.OnLoadMoreListener,
        LoadMoreCallback, Function {
    public final Object target;

    public SecondRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {

        SecondFragment fragment = (SecondFragment) target;
        // Advances one page per call, with no upper bound here.
        fragment.pageIndex++;
        fragment.loadPage();

    }

    @Override
    public final void onRetry() {


        ReviewActivity activity = (ReviewActivity) target;

        int defaultIndex = ReviewActivity.DEFAULT_INDEX;
        activity.uploadDaudList();

    }

    @Override
    public final Object apply(Object image) {
        return b_2.GCGCcC9((b_2) target, (tl) image);
    }
}
