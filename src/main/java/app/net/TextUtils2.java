package app.net;

import com.applovin.impl.sj;

import java.util.concurrent.TimeUnit;

public final class TextUtils2 {

    public static String concat(String prefix, String str) {
        return prefix + str;
    }

    public static sj createExpiringEntry(TimeUnit timeUnit, long duration, String key) {
        // Converts the duration to milliseconds, so 5 SECONDS gives 5000.
        return sj.a(key, timeUnit.toMillis(duration));
    }

}
