/*
 * Click handler that copies the device identifier to the system clipboard as plain text, using the
 * app's package name as the clip label.
 */
package app.gallery;

import device.DeviceIdUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class CopyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View View) {
        String code = DeviceIdUtils.getDeviceId();
        // The clipboard service comes from the application context, so the listener needs no
        // activity or view reference.
        ClipboardManager clipboardManager = (ClipboardManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().getPackageName(), code));
    }

}
