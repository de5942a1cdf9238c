package app.gallery;

import androidx.arch.core.util.Function;

import app.main.CheckActivity;

import jalrafen.gc9gc9gg.databinding.ActivityCheckBinding;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

import reactive.ErrorConsumer;

/**
 * accept handles a failed load for CheckActivity and ignores the throwable itself; apply forwards
 * to b_2.
 */
public final class LoadErrorConsumer implements ErrorConsumer, Function {

    public final Object target;

    public LoadErrorConsumer(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        CheckActivity checkActivity = (CheckActivity) this.target;
        Throwable th = (Throwable) obj;
        int i = CheckActivity.REQUEST_CODE;
        ((ActivityCheckBinding) checkActivity.binding).contentLayout.setVisibility(8);
        if (checkActivity.items.isEmpty()) {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.container.setVisibility(0);
        } else {
            ((ActivityCheckBinding) checkActivity.binding).emptyButtonView.container.setVisibility(8);
        }
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.G99GC(true);
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.GccGCGGGc();
        ((ActivityCheckBinding) checkActivity.binding).dataRefreshLayout.cc9cCcCC();
    }

    @Override
    public final Object apply(Object obj) {
        return b_2.ccGCGCcGc((b_2) this.target, (tl) obj);
    }
}
