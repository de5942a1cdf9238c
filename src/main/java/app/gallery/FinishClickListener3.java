/*
 * Closes the host screen on click, choosing its type by the action code: 0 finishes a
 * FinishActivity, and every other code finishes a CloseBetaActivity.
 */
package app.gallery;

import coloring.core.base.BaseActivity;

import android.view.View;

import app.main.CloseBetaActivity;
import app.main.FinishActivity;

public final class FinishClickListener3 implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public FinishClickListener3(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                FinishActivity activity = (FinishActivity) host;
                int state = FinishActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            default: {
                // Any non-zero action needs a CloseBetaActivity host; a FinishActivity here would
                // fail the cast with a ClassCastException.
                CloseBetaActivity finalHost = (CloseBetaActivity) host;
                int randomRequestCode = CloseBetaActivity.REQUEST_CODE;
                finalHost.finish();
            }
        }
    }
}
