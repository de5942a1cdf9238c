/*
 * RxJava Function that casts its input to String and parses it into FirstListBean through
 * ApiClient.parseResponse; input that is not a String throws ClassCastException.
 */
package app.net;

import JalraFen.GC9Gc9G9.entity.FirstListBean;

import android.os.Bundle;


import io.reactivex.rxjava3.functions.Function;

public final class FirstListParser implements Function {

    @Override
    public final Object apply(Object obj) {
        return (FirstListBean) ApiClient.parseResponse(FirstListBean.class, (String) obj);
    }
}
