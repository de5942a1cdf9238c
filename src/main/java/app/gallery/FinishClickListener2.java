/*
 * Click listener that closes the WebActivity it was built with.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import app.main.WebActivity;

public final class FinishClickListener2 implements View.OnClickListener {

    public final WebActivity webActivity;

    public FinishClickListener2(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.webActivity;
        activity.finish();
    }
}
