/*
 * Holds two callbacks, and target's type decides which one is usable. On a failed task request,
 * onError reports the error, sets the empty view and progress, steps pageIndex back for a later
 * page, and re-enables load-more. As an RxJava predicate, test passes items only while a
 * DaudPreviewView is not loading.
 */
package app.listener;

import android.view.View;

import JalraFen.GC9Gc9G9.entity.DaudInfo;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import app.net.ErrorHandler;
import app.net.ErrorInfo;
import app.zoom.DaudPreviewView;

import io.reactivex.rxjava3.functions.Predicate;

import tracking.EventTracker;

/**
 * Each method casts target differently: TaskFragment in onError, DaudPreviewView in test.
 */
public final class TaskPageLoader implements ErrorHandler, Predicate {
    public final Object target;

    public TaskPageLoader(Object target) {
        this.target = target;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        TaskFragment fragment = (TaskFragment) this.target;
        fragment.getClass();
        EventTracker.getInstance().reportHttpError(errorInfo.obCode, "https://service.example/01bcdd29-2854-4302-a06d-a132b1ea574c", errorInfo.obMessage);
        // The empty view appears only if no rows were shown before the failure; rows from earlier
        // pages stay on screen.
        if (fragment.items.isEmpty()) {
            fragment.binding.emptyButtonView.rootLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyButtonView.rootLayout.setVisibility(View.GONE);
        }
        fragment.binding.loadingThumbProgress.setVisibility(View.GONE);
        // A later page that failed is asked for again by the next load-more.
        if (fragment.pageIndex > 1) fragment.pageIndex--;
        fragment.binding.dataSrl.setEnableLoadMore(true);

        fragment.binding.dataSrl.finishRefresh();
        fragment.binding.dataSrl.finishLoadMore();
    }

    @Override
    public final boolean test(Object t) {
        DaudPreviewView view = (DaudPreviewView) this.target;
        return !view.loading;
    }
}
