package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

/**
 * onRefresh needs a FourthFragment target and apply needs a different type, so each use must match
 * what was wrapped.
 */
public final class FourthRefreshListener implements app.refresh.OnRefreshListener,
        Function {
    public final Object target;

    public FourthRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {

        FourthFragment fragment = (FourthFragment) target;
        int defaultValue = FourthFragment.DEFAULT_VALUE;
        // Resetting to page 1 makes the next load start over.
        fragment.pageIndex = 1;
        fragment.loadPage();

    }

    @Override
    public final Object apply(Object image) {
        return b_2.GCcGccG9c9((b_2) target, (tl) image);
    }
}
