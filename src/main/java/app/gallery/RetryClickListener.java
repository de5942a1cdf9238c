/*
 * On the retry button, resets CheckActivity to page 1 and reloads. Page 1 makes
 * FirstListLoadCallback replace the items instead of appending.
 */
package app.gallery;

import android.view.View;

import app.main.CheckActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final CheckActivity owner;

    public RetryClickListener(CheckActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CheckActivity activity = owner;
        int requestCode = CheckActivity.REQUEST_CODE;
        // The page must be reset before loadTasks runs.
        activity.pageNumber = 1;
        activity.loadTasks();
    }
}
