/*
 * Copies the id from DeviceIdUtils to the system clipboard as plain text when the view is clicked,
 * using the app's package name as the clip label.
 */
package app.gallery;

import device.DeviceIdUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.main.BackstageActivity;

import com.blankj.utilcode.util.Utils;

public final class CopyClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int requestCode = BackstageActivity.REQUEST_CODE;
        String text = DeviceIdUtils.getDeviceId();

        ((ClipboardManager) Utils.getApp()
                .getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
    }
}
