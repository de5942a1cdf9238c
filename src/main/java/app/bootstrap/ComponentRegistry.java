package app.bootstrap;

import JalraFen.GC9Gc9G9.entity.StatusBean;

import android.os.Bundle;

import app.components.DefaultComponentFactory;
import app.functions.Mapper;
import app.net.ApiClient;

import com.applovin.impl.o2;
import com.applovin.impl.r3;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ComponentRegistry implements Mapper, o2.a_2 {

    /**
     * Parts join in argument order, e.g. ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String joinParts(String a, int b, String c, int c2, String d) {
        return a + b + c + c2 + d;
    }

    @Override
    public final Object apply(Object json) {
        // The input must be a String; any other type throws ClassCastException here.
        return ApiClient.parseResponse(StatusBean.class, (String) json);
    }


    public static Iterator createComponents() {
        try {
            return Arrays.asList(new ComponentFactory[]{new DefaultComponentFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // keeping the original as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public final o2 a(Bundle bundle) {
        return r3.c9cGGG(bundle);
    }
}
