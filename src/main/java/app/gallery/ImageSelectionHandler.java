/*
 * Callback that shows, in the settings screen's preview image, the picture of the shading effect
 * whose id matches the index it receives.
 */
package app.gallery;

import app.coloring.IntCallback;
import app.main.SettingActivity;
import app.review.ShadingEffect;

import androidx.arch.core.util.Function;

import jalrafen.gc9gc9gg.databinding.ActivitySettingBinding;

public final class ImageSelectionHandler implements IntCallback {

    public final int action;

    public final Object target;

    public ImageSelectionHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onIndex(int i) {
        SettingActivity settingActivity = (SettingActivity) this.target;
        // The loop checks every effect and does not stop at the first match. If two effects share
        // an id, the later one's image is the one left showing. If none match, the preview stays
        // as it was.
        for (ShadingEffect shadingEffect : settingActivity.shadingEffects) {
            if (shadingEffect.effectId == i) {
                ((ActivitySettingBinding) settingActivity.binding).normalItemSixth.previewImage.setImageResource(shadingEffect.imageRes);
            }
        }
    }
}
