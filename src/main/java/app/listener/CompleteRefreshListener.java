package app.listener;

import app.refresh.RefreshListener;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;
import app.widget.PullRefreshView;

/**
 * Pull-to-refresh handler. The target must be a CompleteFragment, or the cast throws
 * ClassCastException.
 */
public final class CompleteRefreshListener implements RefreshListener, PullRefreshView.OnRefreshListener {
    public final Object target;

    public CompleteRefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        CompleteFragment fragment = (CompleteFragment) this.target;
        // Reloads whichever list the fragment currently shows, completed or in progress.
        if (fragment.isCompleted == true) {
            fragment.loadCompleted();
        } else {
            fragment.loadInProgress();
        }
    }
}
