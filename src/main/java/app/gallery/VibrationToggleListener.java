package app.gallery;

import android.widget.CompoundButton;

import app.main.SettingActivity;
import app.share2.GameConfig;

import util.PrefsUtils;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity settingActivity;

    public VibrationToggleListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity settingActivity = this.settingActivity;
        // Keeps three copies in step: the activity field, "gcVibration" in the default prefs and
        // the global GameConfig flag. Later readers then agree without reloading.
        settingActivity.vibrationEnabled = z;
        PrefsUtils.putBoolean("gcVibration", z, PrefsUtils.defaultPrefs());
        // This is read back from the field set above, so it always equals z.
        GameConfig.vibrationEnabled = settingActivity.vibrationEnabled;
    }
}
