/*
 * Switch listener for the vibration setting. It keeps the new state in three places in turn: the
 * activity field, the default preference file and the static AppSettings flag.
 */
package app.gallery;

import android.widget.CompoundButton;

import app.main.SettingActivity;
import app.share2.AppSettings;

import com.blankj.utilcode.util.SPUtils;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity settingActivity;

    public VibrationToggleListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity settingActivity = this.settingActivity;
        settingActivity.vibrationEnabled = z;
        // Saved under "gcVibration" in the default SPUtils file, so the choice is kept after a
        // restart.
        SPUtils.getInstance().put("gcVibration", z);
        // The static flag is set last from the activity field, which already holds z, so code that
        // reads AppSettings sees the change at once without loading preferences.
        AppSettings.vibration = settingActivity.vibrationEnabled;
    }
}
