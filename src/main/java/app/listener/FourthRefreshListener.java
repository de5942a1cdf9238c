/*
 * On pull-to-refresh, resets FourthFragment to page 1 and reloads it. Page 1 makes the result
 * handler clear the existing items instead of appending.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import androidx.arch.core.util.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FourthRefreshListener implements OnRefreshListener {
    public final Object target;

    public FourthRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        FourthFragment fragment = (FourthFragment) target;
        int defaultValue = FourthFragment.DEFAULT_VALUE;
        // This is the same reset as FourthClickListener mode 0, so both ways of reloading behave
        // the same.
        fragment.pageIndex = 1;
        fragment.loadPage();

    }
}
