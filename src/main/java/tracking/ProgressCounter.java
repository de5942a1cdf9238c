/*
 * Shares the latest progress value app-wide through one BehaviorSubject: setProgress emits it, and
 * a new subscriber first receives the most recent value.
 */
package tracking;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ProgressCounter {

    public static final class CounterHolder {
        public static final ProgressCounter INSTANCE = new ProgressCounter();
    }

    public final BehaviorSubject<Integer> counter;

    public ProgressCounter() {
        this.counter = BehaviorSubject.create();
    }

    public final void setProgress(int value) {
        this.counter.onNext(value);
    }
}
