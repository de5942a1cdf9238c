/*
 * A Runnable dispatched on kind. Kind 2 hops to the main thread and runs DeferredTaskRunnable kind
 * 0 with the same host; other kinds do nothing.
 */
package androidx.appcompat.widget;

import app.gallery.DeferredTaskRunnable;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * ReviewActivity's finish (kind 2), posted on its "Save" thread behind the saves already queued
 * there: the activity is then finished on the main thread (DeferredTaskRunnable 0).
 */
public final class GCGC99_2 implements Runnable {
    public final Object host;
    public final int kind;

    public GCGC99_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The finish must run on the UI thread, hence the hop away from the worker thread.
                ThreadUtils.runOnUiThread(new DeferredTaskRunnable(host, 0));
                break;
        }
    }
}
