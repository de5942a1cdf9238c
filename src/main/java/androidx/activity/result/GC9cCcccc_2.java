package androidx.activity.result;

import result.ResultTarget;

public final class GC9cCcccc_2 implements ActivityResultCallback {
    public final ResultTarget c9cGGG;

    public GC9cCcccc_2(ResultTarget resultTarget) {
        this.c9cGGG = resultTarget;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // This forwards every result to the stored target unchanged.
        ActivityResultCallerKt.GC9cCcccc(obj, this.c9cGGG);
    }
}
