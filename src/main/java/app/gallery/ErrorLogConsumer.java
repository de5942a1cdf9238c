/*
 * An RxJava error consumer that logs the throwable's message at LogUtils level 3 (debug) under a
 * fixed tag and a save-with-watermark prefix. joinThree returns its three strings concatenated.
 */
package app.gallery;

import app.main.FinishActivity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public void accept(Object obj) {
        // The argument must be a Throwable. A null message is logged as the text "null".
        Throwable error = (Throwable) obj;
        int state = FinishActivity.DEFAULT_STATE;
        String tag = "GCGCAGCAGCP";

        String prefix = "saveBitmapWithWatermarkAsync: ";
        LogUtils.log(3, tag, prefix + error.getMessage());
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }
}
