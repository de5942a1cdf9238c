/*
 * Sets up a screen that titles its nav bar, shows the device id and labels three rows. It also
 * hands each clickable view its own listener, passing this activity where one is needed. All
 * wiring happens once in initData and the activity keeps no state of its own, so what each tap
 * does lives in the listener classes.
 */
package app.main;

import app.gallery.CloseClickListener;
import app.gallery.CopyClickListener;
import app.gallery.CopyClickListener2;
import app.gallery.FinishClickListener;
import app.gallery.LongClickRevealListener;
import app.gallery.OpenActivityClickListener;

import device.DeviceIdUtils;

import coloring.core.base.BaseActivity;

import app.coloring.ButtonClickListener;

import android.os.Bundle;

import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityBackstageBinding;

public class BackstageActivity extends BaseActivity<ActivityBackstageBinding> {

    public static final int REQUEST_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_backstage;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setStatusBarDarkFont();
        binding.gcNavStyle1.titleText.setText("BackStage");
        binding.gcNavStyle1.backButton.setOnClickListener(new CloseClickListener(this));
        // Shown as "Id:" followed directly by the id with no separator, so an id of abc123 reads
        // "Id:abc123".
        binding.titleText1.setText(new StringBuilder()
                .append("Id:")
                .append(DeviceIdUtils.getDeviceId())
                .toString());
        // Both the whole row and the separate copy button react to taps, each through its own
        // listener class.
        binding.gc1Layout.setOnClickListener(new CopyClickListener());
        binding.copyButton.setOnClickListener(new CopyClickListener2());
        binding.titleText2.setText("Review");
        binding.titleText3.setText("Beta Test");
        binding.titleText4.setText("AdTest");
        binding.gc2Layout.setOnClickListener(new ButtonClickListener(this, 2));
        binding.gc3Layout.setOnClickListener(new FinishClickListener(this, 1));
        binding.gcNavStyle1.titleText.setOnLongClickListener(new LongClickRevealListener(this));
        binding.gc4Layout.setOnClickListener(new OpenActivityClickListener(this));
    }
}
