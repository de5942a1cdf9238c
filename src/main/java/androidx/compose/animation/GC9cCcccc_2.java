package androidx.compose.animation;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/** Merged app lambdas: as a Consumer, logs an error of the per-image completion timer. */
public final class GC9cCcccc_2 implements Consumer {

    @Override
    public final void accept(Object obj) {
        LogUtils.e("Error in completion timer", obj);
    }
}
