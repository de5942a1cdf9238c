/*
 * On pull-to-refresh, resets TaskFragment to page 1 and reloads its tasks.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TaskRefreshListener implements OnRefreshListener {
    public final Object target;

    public TaskRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        TaskFragment fragment = (TaskFragment) target;

        int defaultZero = TaskFragment.DEFAULT_ZERO;
        // The log text is fixed and does not include the actual page value.
        LogUtils.d("refreshData page = num");
        // Reset before loadTasks so the reload starts from the first page.
        fragment.pageIndex = 1;
        fragment.loadTasks();

    }
}
