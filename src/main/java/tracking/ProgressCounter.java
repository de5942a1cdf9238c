package tracking;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ProgressCounter {

    public static final class CounterHolder {
        public static final ProgressCounter INSTANCE = new ProgressCounter();
    }

    /**
     * The name some callers use for CounterHolder.
     */
    public static final class Holder {
        public static final ProgressCounter INSTANCE = CounterHolder.INSTANCE;
    }

    public final BehaviorSubject<Integer> counter;

    /**
     * The names some callers use for counter.
     */
    public final BehaviorSubject<Integer> events, progressObservable;

    public ProgressCounter() {
        this.counter = BehaviorSubject.create();
        this.events = this.progressObservable = this.counter;
    }

    /**
     * Each call replaces the stored value; the int is boxed to fit TypedValue<Integer>.
     */
    public final void setProgress(int value) {
        this.counter.onNext(Integer.valueOf(value));
    }
}
