package app.listener;

import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

/**
 * accept ignores the emitted Integer and reloads the current list. apply needs a target of type
 * b_2.
 */
public final class CompleteResultHandler implements GCC9C99C.GC9cCcccc_2, Function {
    public final Object target;

    public CompleteResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        CompleteFragment fragment = (CompleteFragment) this.target;
        Integer integer = (Integer) t;
        if (fragment.isCompleted == true) {
            fragment.loadCompleted();
        } else {
            fragment.loadInProgress();
        }
    }

    @Override
    public final Object apply(Object k) {
        b_2 b2 = (b_2) this.target;
        tl tl = (tl) k;
        return b_2.CGC999C(b2, tl);
    }
}
