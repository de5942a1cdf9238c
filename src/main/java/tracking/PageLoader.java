/*
 * One callback class that serves four interfaces, and each method casts owner to a different type:
 * EventTracker for the timer tick, CloseBetaActivity for load-more, FinishActivity for permission
 * explanations and ViewConfiguration for the fling-velocity supplier. A PageLoader must be used
 * only through the interface that matches its owner, or the cast throws ClassCastException.
 */
package tracking;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import app.main.CloseBetaActivity;
import app.main.FinishActivity;

import com.blankj.utilcode.util.LogUtils;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

import java.util.List;

public final class PageLoader implements Consumer, Supplier, ExplainReasonCallback, OnLoadMoreListener {

    public final Object owner;

    public PageLoader(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        EventTracker eventTracker = (EventTracker) this.owner;
        Long l = (Long) obj;
        // The tick value is ignored; the tracker's counter goes up by one, one second per tick.
        eventTracker.completionTime++;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CloseBetaActivity closeBetaActivity = (CloseBetaActivity) this.owner;
        int i = CloseBetaActivity.REQUEST_CODE;
        closeBetaActivity.getClass();
        LogUtils.d("loadMoreData page += num");
        // Raised before loadItems is called, so loadItems sees the new page number.
        closeBetaActivity.pageNumber++;
        closeBetaActivity.loadItems();
    }

    @Override
    public final void onExplainReason(ExplainScope cg, List arrayList) {
        FinishActivity.showSettingsDialog((FinishActivity) this.owner, cg, arrayList);
    }

    @Override
    public final Object get() {
        ViewConfiguration viewConfiguration = (ViewConfiguration) this.owner;
        // The velocity is returned boxed as an Integer.
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
