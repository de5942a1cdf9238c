package app.coloring;

import app.util.PrefsUtils;
import app.zoom.ShadingPopupView;

import android.view.View;

public final class ShadingEffectClickListener implements View.OnClickListener {
    public final ShadingPopupView effectItem;

    @Override
    public final void onClick(View v) {
        ShadingPopupView effectItem = this.effectItem;
        int effect = effectItem.selectedEffect;
        PrefsUtils.getInstance().prefs.edit().putInt("gcShadingEffect", effect).apply();
        effectItem.callback.onIndex(effect);
        effectItem.ccGCGCcGc();
    }

    public ShadingEffectClickListener(ShadingPopupView effectItem) {
        this.effectItem = effectItem;
    }
}
