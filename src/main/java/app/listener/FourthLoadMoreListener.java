/*
 * When the refresh layout asks for more, moves FourthFragment to the next page and loads it.
 * Because pageIndex is now above 1, the result handler appends instead of replacing.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import androidx.arch.core.util.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FourthLoadMoreListener implements OnLoadMoreListener {
    public final Object target;

    public FourthLoadMoreListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        FourthFragment fragment = (FourthFragment) target;
        // The increment comes before loading, so page 2 becomes 3 and page 3 is the one loaded.
        fragment.pageIndex++;
        fragment.loadPage();

    }
}
