/*
 * Click listener that closes the SettingActivity it was built with.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import app.main.SettingActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final SettingActivity settingActivity;

    public DismissClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.settingActivity;
        int i = SettingActivity.REQUEST_CODE;
        // finish() ends the settings screen and returns to whatever activity is below it on the
        // stack.
        activity.finish();
    }
}
