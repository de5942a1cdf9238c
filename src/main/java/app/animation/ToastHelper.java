/*
 * Shows short toasts through ToastUtils but drops a repeat of the last shown text within 2000 ms,
 * using static state shared by all callers.
 */
package app.animation;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class ToastHelper {
    public static CharSequence lastMessage;
    public static long lastShowTime;

    public final static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // lastShowTime moves only when a toast shows, so a text repeated every 1500 ms shows at 0
        // and 3000 but not at 1500.
        if (currentTimeMillis <= lastShowTime + 2000 && message.equals(lastMessage)) {
            return;
        }
        lastShowTime = currentTimeMillis;
        lastMessage = message;
        if (message == null) {
            message = "toast null";
        } else if (message.length() == 0) {
            message = "toast nothing";
        }
        ToastUtils.showShort(message);
    }

    public final static void showToastById(@StringRes int stringId) {
        String string = StringUtils.getString(stringId);
        showToast(string);
    }
}
