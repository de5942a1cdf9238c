package app.net;

import JalraFen.GC9Gc9G9.entity.FirstListBean;

import android.os.Bundle;

import app.main.FinishActivity;

import com.applovin.impl.cl;
import com.applovin.impl.ma;
import com.applovin.impl.o2;

import functions.ErrorConsumer;
import functions.Mapper;

/**
 * One object serves three roles: error logger, response parser and Bundle factory. The kind field
 * only affects a().
 */
public final class WatermarkCallback implements Mapper, ErrorConsumer, o2.a_2 {
    public final int kind;
    public WatermarkCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        int defaultState = FinishActivity.DEFAULT_STATE;
        String tag = "GCGCAGCAGCP";
        com.blankj.utilcode.util.c9cGGG_2.GGGC9(3, tag, "saveBitmapWithWatermarkAsync: " + throwable.getMessage());
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException if the input is not a String.
        return (FirstListBean) ApiClient.parseResponse(FirstListBean.class, (String) obj);
    }

    @Override
    public final o2 a(Bundle bundle) {
        // Kind 2 builds via cl, and every other kind falls back to ma.
        switch (this.kind) {
            case 2:
                return cl.GC9cCcccc(bundle);
            default:
                return ma.GC9cCcccc(bundle);
        }
    }
}
