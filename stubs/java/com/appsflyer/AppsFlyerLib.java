// AppsFlyer stand-in: init keeps the listener; the first start after it answers once, on the main
// thread, with the conversion data of an organic install. Nothing is sent anywhere.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;
    private boolean answered;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        answered = false;
        return this;
    }

    public void start(Context context) {
        if (answered || listener == null) return;
        answered = true;
        AppsFlyerConversionListener target = listener;
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("af_message", "organic install");
        data.put("is_first_launch", true);
        new Handler(Looper.getMainLooper()).post(() -> target.onConversionDataSuccess(data));
    }
}
