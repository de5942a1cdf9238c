/*
 * Permission-request callback that passes only the all-granted flag to
 * FinishActivity.startShareTask for the wrapped activity; the granted and denied lists are
 * ignored.
 */
package app.gallery;

import app.main.FinishActivity;


import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class AdCallbackWrapper implements RequestCallback {

    /**
     * Must be a FinishActivity, or onResult throws ClassCastException.
     */
    public final Object target;

    public AdCallbackWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        FinishActivity.startShareTask((FinishActivity) this.target, allGranted);
    }
}
