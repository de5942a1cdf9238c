package app.gallery;

import android.view.View;

import app.util.PrefsUtils;

public final class EnableLogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 打开日志开关并保存到偏好设置
        com.blankj.utilcode.util.c9cGGG_2.Gcc9C_3.GC9cCcccc = true;
        // This sets the flag for the running process and also stores it as gcLogSwitch.
        PrefsUtils.putBoolean("gcLogSwitch", true, PrefsUtils.getInstance());
    }

}
