/*
 * Converts a JSON string into a StatusBean through ApiClient.parseResponse as an RxJava Function,
 * and joins five values into one string.
 */
package app.bootstrap;

import JalraFen.GC9Gc9G9.entity.StatusBean;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Function;
import app.net.ApiClient;


import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ComponentRegistry implements Function {

    /**
     * Concatenates left to right, e.g. joinParts("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String joinParts(String a, int b, String c, int c2, String d) {
        return a + b + c + c2 + d;
    }

    @Override
    public final Object apply(Object json) {
        // The input must be a String; any other type throws ClassCastException at the cast.
        return ApiClient.parseResponse(StatusBean.class, (String) json);
    }

}
