/*
 * Serves two screens by action code: 0 passes the click to a ReviewActivity's paint view, and any
 * other code opens WebActivity from a SettingActivity to show the privacy policy page. The host's
 * type must match the code, because each branch casts it.
 */
package app.gallery;

import coloring.core.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.main.ReviewActivity;
import app.main.SettingActivity;
import app.main.WebActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public MultiActionClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ReviewActivity activity = (ReviewActivity) host;
                int state = ReviewActivity.defaultIndex;
                activity.binding.paintView.handleClick();
                return;
            }
            default: {
                final SettingActivity activity = (SettingActivity) host;
                int currentRequestCode = SettingActivity.REQUEST_CODE;
                Intent intent = new Intent(activity, WebActivity.class);
                // WebActivity gets its page address and title inside a Bundle stored under the key
                // "info", not as top-level extras; the title is left empty.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://policy.example/privacys.html");
                bundle.putString("title", "");
                intent.putExtra("info", bundle);
                activity.startActivity(intent);
            }
        }
    }
}
