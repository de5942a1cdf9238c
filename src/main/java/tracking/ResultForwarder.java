package tracking;

import callbacks.ResultCallback;

import functions.ErrorConsumer;

import results.ResultItem;

import app.main.FinishActivity;

import java.util.ArrayList;

public final class ResultForwarder implements ErrorConsumer, ResultCallback {

    /**
     * Each interface method casts target to a different type, so only the method matching the
     * owner's type may be called.
     */
    public final Object target;

    public ResultForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        EventTracker eventTracker = (EventTracker) this.target;
        Long l = (Long) obj;
        // The tick value is ignored; every tick just persists the current count.
        eventTracker.saveCompletionTime();
    }

    @Override
    public final void forwardResult(ResultItem cg, ArrayList arrayList) {
        FinishActivity.showSettingsDialog((FinishActivity) this.target, cg, arrayList);
    }
}
