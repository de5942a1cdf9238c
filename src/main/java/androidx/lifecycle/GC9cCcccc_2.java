package androidx.lifecycle;

import tasks.PendingTask;

import com.applovin.impl.u9;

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

        // Kind 0 needs a ComputableLiveData target and kind 1 a u9. Every other kind needs a
        // PendingTask. Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ComputableLiveData.GC9cCcccc(
                    (ComputableLiveData) this.target);
                return;
            case 1:
                u9.GGCGCG9Cc((u9) this.target);
                return;
            default:
                ((PendingTask) this.target)
                    .execute();
                return;
        }
    }
}
