package app.listener;

import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.blankj.utilcode.util.c9cGGG_2;

/**
 * onRefresh needs a TaskFragment target; invoke needs an Rgb.
 */
public final class TaskRefreshListener implements app.refresh.OnRefreshListener,
        DoubleFunction {
    public final Object target;

    public TaskRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {

        TaskFragment fragment = (TaskFragment) target;

        int defaultZero = TaskFragment.DEFAULT_ZERO;
        c9cGGG_2.c9cGGG("refreshData page = num");
        // Paging resets to 1 before reloading, so the refresh starts from the first page.
        fragment.pageNumber = 1;
        fragment.loadTasks();

    }

    @Override
    public final double invoke(double image) {
        return Rgb.ccGCGCcGc((Rgb) target, image);
    }
}
