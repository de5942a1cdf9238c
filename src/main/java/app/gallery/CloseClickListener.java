/*
 * Click listener that closes the BackstageActivity it was built with.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import app.main.BackstageActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final BackstageActivity backstageActivity;

    public CloseClickListener(BackstageActivity backstageActivity) {
        this.backstageActivity = backstageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.backstageActivity;
        int i = BackstageActivity.REQUEST_CODE;
        // finish() ends the screen, and the platform returns to the previous activity on the back
        // stack.
        activity.finish();
    }
}
