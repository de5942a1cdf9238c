/*
 * An Executor that posts every task to the wrapped Handler, so tasks run later on that Handler's
 * thread.
 */
package androidx.emoji2.text;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class GC9cCcccc_2 implements Executor {

    public final Handler handler;

    public GC9cCcccc_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
