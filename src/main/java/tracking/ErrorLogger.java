/*
 * Logs errors from an RxJava stream at error level with the throwable attached; buildMessage only
 * joins five values in order.
 */
package tracking;

import io.reactivex.rxjava3.functions.Consumer;

import com.blankj.utilcode.util.LogUtils;

public final class ErrorLogger implements Consumer {
    public ErrorLogger() {
    }

    /**
     * For ("a", 1, "b", 2, "c") it returns a builder holding a1b2c.
     */
    public static StringBuilder buildMessage(String s, int i, String s2, int i2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(i);
        sb.append(s2);
        sb.append(i2);
        sb.append(s3);
        return sb;
    }

    @Override
    public void accept(Object obj) {
        LogUtils.e("Error in save observable", (Throwable) obj);
    }
}
