package tracking;

import functions.ErrorConsumer;

import com.blankj.utilcode.util.c9cGGG_2;

public final class ErrorLogger implements ErrorConsumer {
    public ErrorLogger() {
    }

    /**
     * E.g. ("a", 1, "b", 2, "c") gives "a1b2c".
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
        // The error must be a Throwable; it comes from the completion-save subscription.
        c9cGGG_2.GC9cCcccc("Error in save observable", (Throwable) obj);
    }
}
