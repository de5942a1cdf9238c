package androidx.constraintlayout.core.state;

import JalraFen.GC9Gc9G9.entity.StatusBean;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/** Merged app lambdas: kind 1 takes the attribution report's answer, kind 2 a list request's error; both are logged. */
public final class GC9cCcccc_2 implements Consumer {
    public final int kind;

    public GC9cCcccc_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                LogUtils.d("afInfo report status: " + ((StatusBean) obj).status);
                return;
            default:
                LogUtils.e(((Throwable) obj).getMessage());
        }
    }
}
