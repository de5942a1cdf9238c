package app.net;

import JalraFen.GC9Gc9G9.entity.FirstListBean;

import android.os.Bundle;

import com.applovin.impl.o2;
import com.applovin.impl.xq;

import functions.Mapper;

public final class FirstListParser implements Mapper, o2.a_2 {

    @Override
    public final Object apply(Object obj) {
        // Same parsing as DbVersionOrListMapper kind 0. The input must be the raw response String.
        return (FirstListBean) ApiClient.parseResponse(FirstListBean.class, (String) obj);
    }

    @Override
    public final o2 a(Bundle bundle) {
        return xq.c9cGGG(bundle);
    }
}
