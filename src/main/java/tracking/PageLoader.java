package tracking;

import callbacks.ResultCallback;

import paging.LoadMoreListener;

import functions.ErrorConsumer;

import results.ResultItem;

import app.main.CloseBetaActivity;
import app.main.FinishActivity;

import com.blankj.utilcode.util.c9cGGG_2;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

import java.util.ArrayList;

public final class PageLoader implements ErrorConsumer, Supplier, ResultCallback, LoadMoreListener {

    /**
     * Which interface method may be called depends on owner's type; the others would throw
     * ClassCastException.
     */
    public final Object owner;

    public PageLoader(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        EventTracker eventTracker = (EventTracker) this.owner;
        Long l = (Long) obj;
        // Called once per one-second tick, so completionTime counts elapsed seconds.
        eventTracker.completionTime++;
    }

    @Override
    public final void loadMore() {
        CloseBetaActivity closeBetaActivity = (CloseBetaActivity) this.owner;
        int i = CloseBetaActivity.REQUEST_CODE;
        closeBetaActivity.getClass();
        c9cGGG_2.c9cGGG("loadMoreData page += num");
        // The page number is raised before loading, so loadItems fetches the next page.
        closeBetaActivity.pageNumber++;
        closeBetaActivity.loadItems();
    }

    @Override
    public final void forwardResult(ResultItem cg, ArrayList arrayList) {
        FinishActivity.showSettingsDialog((FinishActivity) this.owner, cg, arrayList);
    }

    @Override
    public final Object get() {
        ViewConfiguration viewConfiguration = (ViewConfiguration) this.owner;
        // The int is boxed on return to satisfy Supplier.
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
