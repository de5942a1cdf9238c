/*
 * Adapts a Kotlin one-argument function to an ActivityResultCallback by passing each activity
 * result straight to it.
 */
package androidx.activity.result;

import kotlin.jvm.functions.Function1;

public final class GC9cCcccc_2 implements ActivityResultCallback {
    public final Function1 c9cGGG;

    public GC9cCcccc_2(Function1 resultTarget) {
        this.c9cGGG = resultTarget;
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.c9cGGG.invoke(obj);
    }
}
