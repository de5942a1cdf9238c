/*
 * Callback class for two uses, casting target to a different type in each: as a Consumer the
 * target must be an EventTracker, and as an ExplainReasonCallback it must be a FinishActivity.
 */
package tracking;

import com.permissionx.guolindev.callback.ExplainReasonCallback;

import io.reactivex.rxjava3.functions.Consumer;

import com.permissionx.guolindev.request.ExplainScope;

import app.main.FinishActivity;

import java.util.ArrayList;
import java.util.List;

public final class ResultForwarder implements Consumer, ExplainReasonCallback {

    public final Object target;

    public ResultForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each ten-second tick from startTimers writes the current completion count; the tick
        // value itself is unused.
        EventTracker eventTracker = (EventTracker) this.target;
        Long l = (Long) obj;
        eventTracker.saveCompletionTime();
    }

    @Override
    public final void onExplainReason(ExplainScope cg, List arrayList) {
        FinishActivity.showSettingsDialog((FinishActivity) this.target, cg, arrayList);
    }
}
