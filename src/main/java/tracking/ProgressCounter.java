package tracking;

import typed.TypedValue;

public final class ProgressCounter {

    public static final class CounterHolder {
        public static final ProgressCounter INSTANCE = new ProgressCounter();
    }

    public final TypedValue<Integer> counter;

    public ProgressCounter() {
        this.counter = new TypedValue<Integer>();
    }

    /**
     * Each call replaces the stored value; the int is boxed to fit TypedValue<Integer>.
     */
    public final void setProgress(int value) {
        this.counter.set(Integer.valueOf(value));
    }
}
