/*
 * Pull-to-refresh handler for a CompleteFragment. On each refresh, the fragment's isCompleted flag
 * decides which list is fetched again: loadCompleted when it is true, loadInProgress otherwise.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

public final class CompleteRefreshListener implements OnRefreshListener {
    public final Object target;

    public CompleteRefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // target is stored as Object and cast only here, so a target of any other type fails with
        // ClassCastException on the first refresh.
        CompleteFragment fragment = (CompleteFragment) this.target;
        if (fragment.isCompleted == true) {
            fragment.loadCompleted();
        } else {
            fragment.loadInProgress();
        }
    }
}
