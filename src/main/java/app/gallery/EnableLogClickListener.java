/*
 * Click handler that turns logging on for the running process and stores that choice as true under
 * the key gcLogSwitch in the default SPUtils preferences.
 */
package app.gallery;

import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;

public final class EnableLogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 打开日志开关并保存到偏好设置
        com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(true);
        SPStaticUtils.put("gcLogSwitch", true, com.blankj.utilcode.util.SPUtils.getInstance());
    }

}
