/*
 * Stateless, so one instance can serve either role. apply casts its input to String, so it must
 * follow a stage that emits the raw response text, and it returns whatever ApiClient.parseResponse
 * builds for FourthListBean.
 */
package androidx.compose.foundation.lazy.grid;

import JalraFen.GC9Gc9G9.entity.FourthListBean;

import app.net.ApiClient;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged app lambdas: as a Function, parses the fourth list's response String into a
 * FourthListBean; as the ad test's SDK listener, logs that the SDK is initialised.
 */
public final class c9cGGG_2 implements Function, AppLovinSdk.SdkInitializationListener {

    @Override
    public final Object apply(Object obj) {
        return ApiClient.parseResponse(FourthListBean.class, (String) obj);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        LogUtils.d("AppLovin SDK initialized");
    }
}
