/*
 * Fills a settings screen from stored preferences and records each visit. initData reads the
 * caller's source_page extra and sets the row icons and titles. It restores the vibration and
 * fill-animation toggles from SPUtils and picks the preview image for the stored shading effect
 * from a fixed table. It then attaches click and toggle listeners that receive this activity.
 * onResume reports a "Setting" page show with that source every time the screen comes to the
 * front.
 */
package app.main;

import app.gallery.DismissClickListener;
import app.gallery.MultiActionClickListener;
import app.gallery.ReviewActionListener;
import app.gallery.RippleToggleListener;
import app.gallery.VibrationToggleListener;

import tracking.EventTracker;

import coloring.core.base.BaseActivity;

import app.review.ShadingEffect;

import app.coloring.ActionClickListener;
import app.coloring.MultiClickListener;

import com.blankj.utilcode.util.SPUtils;

import android.os.Bundle;
import android.view.View;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivitySettingBinding;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public String sourcePage;
    public static final int REQUEST_CODE = 0;
    public boolean rippleEnabled = false;
    public boolean vibrationEnabled = false;
    public int pageNumber;

    public ArrayList<ShadingEffect> shadingEffects;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initData(Bundle bundle) {
        setStatusBarDarkFont();
        // getStringExtra gives null when the extra is absent, and that null is what onResume then
        // reports as the source.
        sourcePage = getIntent().getStringExtra("source_page");
        binding.navStyleBar.titleText.setText("");
        binding.navStyleBar.backButton.setOnClickListener(new DismissClickListener(this));
        binding.settingTitleText.setText("V1.1.3(6)");
        binding.normalItemSixth.icon.setImageResource(R.mipmap.icon_setting_highlight_areas);
        binding.switchItemFirst.icon.setImageResource(R.mipmap.icon_setting_vibration);
        binding.switchItemSecond.icon.setImageResource(R.mipmap.icon_setting_sound);
        binding.switchItemThird.icon.setImageResource(R.mipmap.icon_setting_auto_switch);
        binding.switchItemFourth.icon.setImageResource(R.mipmap.icon_setting_fill_animation);
        binding.normalItemSeventh.icon.setImageResource(R.mipmap.icon_setting_rate);
        binding.normalItemNinth.icon.setImageResource(R.mipmap.icon_setting_cleaning);
        binding.normalItemTenth.icon.setImageResource(R.mipmap.icon_setting_privacy_policy);
        binding.normalItemEighth.icon.setImageResource(R.mipmap.icon_setting_terms);
        binding.normalItemSixth.previewImage.setVisibility(View.VISIBLE);
        binding.normalItemSixth.title.setText(getString(R.string.gc_shading_effects));
        binding.switchItemFirst.title.setText(getString(R.string.gc_vibration));
        // Defaults to true, so vibration shows as on until a value has been stored.
        vibrationEnabled = SPUtils.getInstance().getBoolean("gcVibration", true);
        binding.switchItemFirst.toggle.setOnCheckedChangeListener(new VibrationToggleListener(this));
        // The listener is attached before the stored value is applied to the toggle.
        binding.switchItemFirst.toggle.setCheckedImmediatelyNoEvent(vibrationEnabled);
        binding.switchItemFourth.title.setText(getString(R.string.gc_fill_animation));
        // Stored as an int, not a boolean: only 1 counts as on, so 0 or 2 shows the toggle off,
        // and a missing key falls back to 1 and shows it on.
        rippleEnabled = SPUtils.getInstance().getInt("gcRippleType", 1) == 1;
        binding.switchItemFourth.toggle.setOnCheckedChangeListener(new RippleToggleListener(this));
        binding.switchItemFourth.toggle.setCheckedImmediatelyNoEvent(rippleEnabled);
        binding.normalItemNinth.title.setText(getString(R.string.gc_clear_cache));
        binding.normalItemTenth.title.setText(getString(R.string.gc_privacy_policy));
        binding.normalItemEighth.title.setText(getString(R.string.gc_terms_of_service));
        shadingEffects = new ArrayList();
        // Ids are not in list order (gray 0, white 3, blue 1, color 2), so lookups must match
        // effectId rather than use the list index.
        shadingEffects.add(new ShadingEffect(R.mipmap.mosaic_gray, 0));
        shadingEffects.add(new ShadingEffect(R.mipmap.mosaic_white, 3));
        shadingEffects.add(new ShadingEffect(R.mipmap.mosaic_blue, 1));
        shadingEffects.add(new ShadingEffect(R.mipmap.mosaic_color, 2));

        // The default of 0 selects the gray preview when nothing is stored.
        int gcShadingEffect = SPUtils.getInstance().getInt("gcShadingEffect", 0);
        // Show the preview of the stored shading effect
        for (ShadingEffect shadingEffect : (ArrayList<ShadingEffect>) shadingEffects) {
            // Every entry is compared with no break; the four ids are distinct, so at most one
            // sets the image. An id outside 0 to 3 matches nothing and leaves the preview as the
            // layout gives it, even though it was made visible above.
            if (shadingEffect.effectId == gcShadingEffect) {
                binding.normalItemSixth.previewImage.setImageResource(shadingEffect.imageRes);
            }
        }
        binding.normalItemSixth.getRoot().setOnClickListener(new MultiClickListener(this, 2));
        binding.normalItemNinth.getRoot().setOnClickListener(new ActionClickListener(this, 2));
        binding.normalItemTenth.getRoot().setOnClickListener(new MultiActionClickListener(this, 1));
        binding.dividerView.setOnClickListener(new ReviewActionListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not once, so coming back to this screen reports another show.
        EventTracker.getInstance().reportPageShow("Setting", sourcePage, "9");
    }
}
