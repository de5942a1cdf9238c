/*
 * Serves two roles, depending on what target is. As a consumer, it applies a page of task records
 * to a TaskFragment. As an RxJava function, it turns a DaudInfo into a timed Flowable for a
 * DaudPreviewView. Each method casts target to its own type, so one instance works in only one of
 * the roles.
 */
package app.listener;

import android.view.View;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import app.zoom.DaudPreviewView;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tracking.EventTracker;

public final class TaskListConsumer implements Consumer, Function {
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

        if (firstListBean != null && firstListBean.getRecords() != null && !firstListBean.getRecords().isEmpty()) {
            List<FirstListInfoBean> list = firstListBean.getRecords();
            // Page 1 replaces the shown items and any later page appends to them. A null bean or
            // an empty records list changes nothing here.
            if (fragment.pageIndex == 1) {
                fragment.items.clear();
            }
            fragment.items.addAll(list);
            LogUtils.d("adapter.notifyAll");
            fragment.adapter.notifyDataSetChanged();
        }

        if (firstListBean != null) {
            // Load-more turns off when pageIndex reaches the bean's folio and stays on for a null
            // bean.
            if (fragment.pageIndex == firstListBean.getFolio()) {
                fragment.binding.dataSrl.setEnableLoadMore(false);
            } else {
                fragment.binding.dataSrl.setEnableLoadMore(true);
            }
        } else {
            fragment.binding.dataSrl.setEnableLoadMore(true);
        }
        fragment.binding.dataSrl.finishRefresh();
        fragment.binding.dataSrl.finishLoadMore();
        if (fragment.items.isEmpty()) {
            fragment.binding.emptyButtonView.rootLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyButtonView.rootLayout.setVisibility(View.GONE);
        }
        // The thumbnail progress indicator is hidden on every response, with or without records.
        fragment.binding.loadingThumbProgress.setVisibility(View.GONE);
    }

    @Override
    public final Object apply(Object t) {
        DaudPreviewView view = (DaudPreviewView) this.target;
        DaudInfo daudInfo = (DaudInfo) t;
        Objects.requireNonNull(daudInfo, "item is null");
        // The item is emitted on an io thread, where the ActionDispatcher runs as a side effect
        // before the value moves to the main thread.
        Flowable source = Flowable.just(daudInfo).subscribeOn(Schedulers.io());
        ActionDispatcher h = new ActionDispatcher(view, 1);
        Flowable flowable = source.doOnNext(h).observeOn(
            AndroidSchedulers.mainThread()
        );

        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // timeInterval wraps each value with the milliseconds since the previous emission, or
        // since subscription for the first one, read from the computation scheduler's clock.
        return flowable.timeInterval(unit, scheduler);
    }
}
