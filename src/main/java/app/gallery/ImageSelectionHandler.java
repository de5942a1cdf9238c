package app.gallery;

import app.coloring.IntCallback;
import app.main.SettingActivity;
import app.review.ShadingEffect;

import androidx.arch.core.util.Function;

import jalrafen.gc9gc9gg.databinding.ActivitySettingBinding;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import java.util.ArrayList;

/**
 * apply switches on action (1 versus anything else). onIndex ignores action and always treats
 * target as a SettingActivity.
 */
public final class ImageSelectionHandler implements IntCallback, Function {

    public final int action;

    public final Object target;

    public ImageSelectionHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 1:
                return b_2.G9C9cCc((b_2) this.target, (tl) obj);
            default:
                return AppLovinNativeAdImpl.Gcc9C((Function) this.target, (tl) obj);
        }
    }

    @Override
    public final void onIndex(int i) {
        SettingActivity settingActivity = (SettingActivity) this.target;
        // Every effect whose id equals i sets the icon, so with duplicate ids the last one wins.
        // With no match the preview keeps its current image.
        for (ShadingEffect shadingEffect : (ArrayList<ShadingEffect>) settingActivity.effects) {
            if (shadingEffect.id == i) {
                ((ActivitySettingBinding) settingActivity.binding).previewLayout.iconView.setImageResource(shadingEffect.imageRes);
            }
        }
    }
}
