package app.gallery;

import android.widget.CompoundButton;

import app.main.SettingActivity;
import app.share2.RippleMode;
import app.share2.RippleSettings;
import app.util.PrefsUtils;

/**
 * Each toggle updates three things together: the in-memory flag, the stored gcRippleType (1 for
 * Ripple, 0 for None) and RippleSettings.mode.
 */
public final class RippleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity owner;

    public RippleToggleListener(SettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.rippleEnabled = isChecked;
        if (isChecked) {
            RippleMode mode = RippleMode.Ripple;
            // apply() writes asynchronously, and the in-memory mode is set right after without
            // waiting for it.
            PrefsUtils.getInstance().prefs.edit().putInt("gcRippleType", 1).apply();
            RippleSettings.mode = mode;
        } else {
            RippleMode mode = RippleMode.None;
            PrefsUtils.getInstance().prefs.edit().putInt("gcRippleType", 0).apply();
            RippleSettings.mode = mode;
        }
    }
}
