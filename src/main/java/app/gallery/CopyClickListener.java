package app.gallery;

import app.device.DeviceCode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class CopyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View View) {
        // The device code is copied as plain text labelled with the package name. Each click
        // replaces the current primary clip.
        String code = DeviceCode.getCode();
        ClipboardManager clipboardManager = (ClipboardManager) com.blankj.utilcode.util.G9C9cCc_2.c9cGGG().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(com.blankj.utilcode.util.G9C9cCc_2.c9cGGG().getPackageName(), code));
    }

}
