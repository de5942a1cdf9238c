/*
 * Permission-request callback that carries a FinishActivity and a bottom popup together. When the
 * request ends, it hands both to exportWithProgress along with the all-granted flag.
 */
package app.gallery;

import app.main.FinishActivity;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class BottomPopupCallback implements RequestCallback {

    public final Object first;

    public final Object second;

    public BottomPopupCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onResult(boolean z, List grantedList, List deniedList) {
        FinishActivity finishActivity = (FinishActivity) this.first;
        BottomPopupView bottomPopupView = (BottomPopupView) this.second;
        // The popup is passed along with the flag, so the export step receives it whether or not
        // every permission was granted.
        finishActivity.exportWithProgress(bottomPopupView, z);
    }
}
