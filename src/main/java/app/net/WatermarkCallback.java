/*
 * Serves as both an RxJava Function and a Consumer. Apply casts a String response and parses it
 * into FirstListBean through ApiClient.parseResponse. Accept casts its input to Throwable and logs
 * the message at debug level under a fixed tag, prefixed with "saveBitmapWithWatermarkAsync: ".
 */
package app.net;

import JalraFen.GC9Gc9G9.entity.FirstListBean;

import android.os.Bundle;

import app.main.FinishActivity;


import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class WatermarkCallback implements Function, Consumer {
    public final int kind;
    public WatermarkCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        int defaultState = FinishActivity.DEFAULT_STATE;
        String tag = "GCGCAGCAGCP";
        // A Throwable with no message logs the text "null" after the prefix.
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.D, tag, "saveBitmapWithWatermarkAsync: " + throwable.getMessage());
    }

    @Override
    public final Object apply(Object obj) {
        return (FirstListBean) ApiClient.parseResponse(FirstListBean.class, (String) obj);
    }
}
