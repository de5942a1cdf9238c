package app.gallery;

import app.callback.ListsLoadedListener;

import app.main.FinishActivity;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

/**
 * 同时实现两个回调：列表结果交给完成页继续导出，另一个结果交给 {@link r0}。
 */
public final class ReviewDataListener implements ListsLoadedListener, gc.a_2 {
    /**
     * The types depend on the callback: FinishActivity and BottomPopupView for onListsLoaded,
     * s0.a_2 and td for a().
     */
    public final Object host;
    public final Object consumer;

    public ReviewDataListener(Object host, Object consumer) {
        this.host = host;
        this.consumer = consumer;
    }

    /** 列表结果回调，交给完成页继续导出 */
    @Override
    public void onListsLoaded(boolean success, ArrayList resultList, ArrayList successList) {
        FinishActivity activity = (FinishActivity) host;
        // Only the success flag is forwarded, and both lists are ignored.
        activity.exportWithProgress((BottomPopupView) consumer, success);
    }

    @Override
    public void a(Object result) {
        r0.C999c((s0.a_2) host, (td) consumer, (s0) result);
    }
}
