package app.listener;

import app.refresh.OnLoadMoreListener;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.blankj.utilcode.util.c9cGGG_2;

public final class TaskLoadMoreAction implements OnLoadMoreListener, DoubleFunction {
    public final Object target;

    public TaskLoadMoreAction(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        TaskFragment fragment = (TaskFragment) this.target;
        fragment.getClass();
        c9cGGG_2.c9cGGG("loadMoreData page += num");
        // The page advances before loadTasks runs, so the request uses the next page and
        // TaskListConsumer appends rather than replaces.
        fragment.pageIndex++;
        fragment.loadTasks();
    }

    @Override
    public final double invoke(double a) {
        return Rgb.CC9GccCG((Rgb) this.target, a);
    }
}
