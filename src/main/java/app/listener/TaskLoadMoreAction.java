/*
 * Load-more listener for TaskFragment: it moves to the next page and asks the fragment to load it.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import JalraFen.GC9Gc9G9.fragment.TaskFragment;

import com.blankj.utilcode.util.LogUtils;

public final class TaskLoadMoreAction implements OnLoadMoreListener {
    public final Object target;

    public TaskLoadMoreAction(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        TaskFragment fragment = (TaskFragment) this.target;
        fragment.getClass();
        LogUtils.d("loadMoreData page += num");
        // pageIndex is raised before loadTasks, so the request uses the new page. TaskPageLoader
        // lowers it again if that page fails.
        fragment.pageIndex++;
        fragment.loadTasks();
    }
}
