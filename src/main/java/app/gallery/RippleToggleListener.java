/*
 * Switch handler that keeps the ripple setting in three places: a field on the settings activity,
 * the gcRippleType preference (1 when on, 0 when off), and the static RippleConfig.rippleType that
 * is read at runtime.
 */
package app.gallery;

import android.widget.CompoundButton;

import app.main.SettingActivity;
import app.share2.RippleType;
import app.share2.RippleConfig;
import com.blankj.utilcode.util.SPUtils;

public final class RippleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity owner;

    public RippleToggleListener(SettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The activity field is updated first and for both states, before either branch writes the
        // stored and static values.
        owner.rippleEnabled = isChecked;
        if (isChecked) {
            SPUtils.getInstance().put("gcRippleType", 1);
            RippleConfig.rippleType = RippleType.Ripple;
        } else {
            SPUtils.getInstance().put("gcRippleType", 0);
            RippleConfig.rippleType = RippleType.None;
        }
    }
}
