/*
 * Permission-request callback that forwards the outcome, together with a bottom popup, to the
 * finish screen's exportWithProgress.
 */
package app.gallery;

import com.permissionx.guolindev.callback.RequestCallback;

import app.main.FinishActivity;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 同时实现两个回调：列表结果交给完成页继续导出，另一个结果交给 {@link r0}。
 */
public final class ReviewDataListener implements RequestCallback {
    public final Object host;
    public final Object consumer;

    public ReviewDataListener(Object host, Object consumer) {
        this.host = host;
        this.consumer = consumer;
    }

    /** 列表结果回调，交给完成页继续导出 */
    @Override
    public void onResult(boolean success, List grantedList, List deniedList) {
        // host must be a FinishActivity and consumer a BottomPopupView. The granted and denied
        // lists are ignored, and only the overall success flag is passed on.
        FinishActivity activity = (FinishActivity) host;
        activity.exportWithProgress((BottomPopupView) consumer, success);
    }
}
