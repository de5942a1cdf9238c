package androidx.core.widget;

import com.applovin.impl.sdk.j;

public final class GC9cCcccc_2 implements Runnable {

    // Selects which target action run() performs.
    public final int kind;
    public final Object target;

    public GC9cCcccc_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 needs a ContentLoadingProgressBar target. Any other kind casts target to j, so a
        // mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.ccGCGCcGc(
                    (ContentLoadingProgressBar) this.target);
                return;
            default:
                j.Gcc9C((j) this.target);
                return;
        }
    }
}
