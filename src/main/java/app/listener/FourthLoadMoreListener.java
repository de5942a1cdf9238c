package app.listener;

import JalraFen.GC9Gc9G9.fragment.FourthFragment;

import androidx.arch.core.util.Function;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

/**
 * onLoadMore needs a FourthFragment target; the other two methods need other types.
 */
public final class FourthLoadMoreListener implements app.refresh.OnLoadMoreListener,
        gc.a_2, Function {
    public final Object target;

    public FourthLoadMoreListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {

        FourthFragment fragment = (FourthFragment) target;
        // pageIndex is never reset here, so each call advances one more page before loading.
        fragment.pageIndex++;
        fragment.loadPage();

    }

    @Override
    public final void a(Object image) {
        r0.GC9cCcccc((s0.a_2) target, (s0) image);
    }

    @Override
    public final Object apply(Object image) {
        return AppLovinNativeAdImpl.ccGCGCcGc((AppLovinNativeAdImpl) target, (tl) image);
    }
}
