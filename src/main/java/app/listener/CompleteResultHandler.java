/*
 * RxJava consumer that reloads a CompleteFragment each time an Integer arrives, choosing the list
 * the same way as a pull-to-refresh: completed when isCompleted is true, in-progress otherwise.
 * Only the arrival of the value matters, not the value itself.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import androidx.arch.core.util.Function;

import io.reactivex.rxjava3.functions.Consumer;

public final class CompleteResultHandler implements Consumer {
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
}
