/*
 * Saves the shading effect selected in the popup under "gcShadingEffect" in shared preferences,
 * passes it to the popup's callback and closes the popup.
 */
package app.coloring;

import com.blankj.utilcode.util.SPUtils;
import app.zoom.ShadingPopupView;

import android.view.View;

public final class ShadingEffectClickListener implements View.OnClickListener {
    public final ShadingPopupView effectItem;

    @Override
    public final void onClick(View v) {
        ShadingPopupView effectItem = this.effectItem;
        int effect = effectItem.selectedEffect;
        SPUtils.getInstance().put("gcShadingEffect", effect);
        // The callback is called without a null check, so it must be set before the click.
        effectItem.callback.onIndex(effect);
        effectItem.dismiss();
    }

    public ShadingEffectClickListener(ShadingPopupView effectItem) {
        this.effectItem = effectItem;
    }
}
