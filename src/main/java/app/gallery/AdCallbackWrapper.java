package app.gallery;

import app.main.FinishActivity;

import com.applovin.impl.fi;
import com.applovin.impl.h8;
import com.applovin.impl.mediation.e;
import com.applovin.impl.sl;
import com.applovin.impl.yg;
import com.applovin.mediation.adapter.MaxAdapter;

import java.util.ArrayList;

import permission.PermissionResultCallback;

/**
 * One holder serves three callback interfaces. Each method casts target to its own type, so an
 * instance works only for the interface matching the object it was built with.
 */
public final class AdCallbackWrapper implements PermissionResultCallback, yg.a_2, MaxAdapter.OnCompletionListener {

    public final Object target;

    public AdCallbackWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        FinishActivity.onPermissionResult((FinishActivity) this.target, z);
    }

    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        e.c9cGGG((fi) this.target, initializationStatus, str);
    }

    @Override
    public final void a(yg ygVar) {
        h8.c9cGGG((h8) this.target, (sl) ygVar);
    }
}
