package app.listener;

import android.view.View;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import app.zoom.DaudPreviewView;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.blankj.utilcode.util.c9cGGG_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tracking.EventTracker;

/**
 * Success consumer for TaskFragment's list. Which type target must be depends on the method
 * called.
 */
public final class TaskListConsumer implements GCC9C99C.GC9cCcccc_2, GCC9C99C.ccGCGCcGc_2, DoubleFunction {
    public final Object target;

    public TaskListConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        TaskFragment fragment = (TaskFragment) this.target;
        FirstListBean firstListBean = (FirstListBean) t;
        fragment.getClass();
        EventTracker.getInstance().reportHttpSuccess("https://service.example/01bcdd29-2854-4302-a06d-a132b1ea574c");

        // A null or empty response leaves items untouched, so existing rows remain. Only the
        // paging flag, empty view and progress are updated.
        if (firstListBean != null && firstListBean.getRecords() != null && !firstListBean.getRecords().isEmpty()) {
            List<FirstListInfoBean> list = firstListBean.getRecords();
            // Page 1 replaces the list. Any other page appends.
            if (fragment.pageIndex == 1) {
                fragment.items.clear();
            }
            fragment.items.addAll(list);
            c9cGGG_2.c9cGGG("adapter.notifyAll");
            fragment.adapter.notifyDataSetChanged();
        }

        if (firstListBean != null) {
            // This is the same folio check as in RecordListConsumer: a matching page passes false,
            // anything else passes true.
            if (fragment.pageIndex == firstListBean.getFolio()) {
                fragment.binding.dataSrl.G99GC(false);
            } else {
                fragment.binding.dataSrl.G99GC(true);
            }
        } else {
            fragment.binding.dataSrl.G99GC(true);
        }
        fragment.binding.dataSrl.GccGCGGGc();
        fragment.binding.dataSrl.cc9cCcCC();
        if (fragment.items.isEmpty()) {
            fragment.binding.emptyButtonView.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyButtonView.emptyLayout.setVisibility(View.GONE);
        }
        // The progress indicator is hidden on every success path, including empty responses.
        fragment.binding.loadingThumbProgress.setVisibility(View.GONE);
    }

    @Override
    public final Object apply(Object t) {
        DaudPreviewView view = (DaudPreviewView) this.target;
        DaudInfo daudInfo = (DaudInfo) t;
        // A null item is rejected before the chain is built.
        Objects.requireNonNull(daudInfo, "item is null");
        G9CC9.GCCCCcCCC9G_2 single = new G9CC9.GccGCGGGc_2<Object>(daudInfo).cc9cCcCC(cc9CC.c9cGGG_2.GC9cCcccc);
        ActionDispatcher h = new ActionDispatcher(view, 1);
        G9CC9.CCcGGCcGc_2 flowable = new G9CC9.CC9GccCG_2<Object>(
            single,
            h).Gcc9C(ccccG9C9cc.GC9cCcccc_2.c9cGGG()
        );

        TimeUnit unit = TimeUnit.MILLISECONDS;
        cG9CGccc.GC9cCcccc_2 scheduler = cc9CC.c9cGGG_2.c9cGGG;
        // The unit and scheduler both go into the final wrapper, so each is checked for null
        // first.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new G9CC9.ccGCGCcGc_2(flowable, unit, scheduler);
    }

    @Override
    public final double invoke(double a) {
        return Rgb.ccGGccGC((GGccCG.cGG9GCcGCcc_2) this.target, a);
    }
}
