/*
 * Receives the AppsFlyer SDK's attribution callbacks, and only the conversion-success callback
 * does any work. It serializes the incoming map to JSON, binds that JSON to AfInfoBean, and on
 * success saves the raw JSON under the "gcAfInfo" preference key and in DebugUtils.afInfo. It then
 * always builds and sends a request whose encoded body comes from an empty parameter map, mapped
 * through a ComponentRegistry and subscribed on the IO scheduler.
 */
package app.attribution;

import app.bootstrap.ComponentRegistry;

import JalraFen.GC9Gc9G9.entity.AfInfoBean;

import app.animation.DebugUtils;

import androidx.compose.ui.graphics.colorspace.G9C9cCc_2;

import com.blankj.utilcode.util.SPStaticUtils;

import http.Requests;
import http.HttpRequest;
import http.RequestBuilder;

import app.net.ApiClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.alibaba.fastjson.JSON;
import com.appsflyer.AppsFlyerConversionListener;

import java.util.HashMap;
import java.util.Map;

public final class ConversionListener implements AppsFlyerConversionListener {
    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        // Persist the attribution data and keep it in memory
        AfInfoBean afInfoBean = JSON.parseObject(JSON.toJSONString(map), AfInfoBean.class);
        // The stored string is the original map's JSON, not the bean; when binding yields null
        // nothing is saved, but the request below is still sent.
        if (afInfoBean != null) {
            SPStaticUtils.put("gcAfInfo", JSON.toJSONString(map));
            DebugUtils.afInfo = afInfoBean;
        }
        // Left empty, so the encoded body carries no parameters.
        HashMap hashMap = new HashMap<>();
        RequestBuilder builder = Requests.create("7e7b6cfa-b9f3-47e2-9e6e-1818d10075dd");
        // The same identifier is given to Requests.create and to encodeRequest.
        builder.setBody(ApiClient.encodeRequest("7e7b6cfa-b9f3-47e2-9e6e-1818d10075dd",hashMap));
        builder.prepare();
        HttpRequest request = builder.build();

        ComponentRegistry componentRegistry = new ComponentRegistry();
        // The two subscribe arguments are the success and error consumers; no observeOn is
        // applied, so they run off the main thread.
        request.map(componentRegistry)
                .subscribeOn(Schedulers.io())
                .subscribe(new androidx.constraintlayout.core.state.GC9cCcccc_2(1), new G9C9cCc_2());
    }

    /**
     * On failure no data is stored and no request is sent.
     */
    @Override
    public final void onConversionDataFail(String s) {}

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {}

    @Override
    public final void onAttributionFailure(String s) {}
}
