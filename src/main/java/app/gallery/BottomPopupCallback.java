package app.gallery;

import app.main.FinishActivity;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ud;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import permission.PermissionResultCallback;

/**
 * The two constructor objects mean different things per interface. a() treats them as s0.a_2 and
 * ud; onResult treats them as FinishActivity and BottomPopupView.
 */
public final class BottomPopupCallback implements PermissionResultCallback, gc.a_2 {

    public final Object first;

    public final Object second;

    public BottomPopupCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(Object obj) {
        r0.cGG9GCcGCcc((s0.a_2) this.first, (ud) this.second, (s0) obj);
    }

    @Override
    public final void onResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        FinishActivity finishActivity = (FinishActivity) this.first;
        BottomPopupView bottomPopupView = (BottomPopupView) this.second;
        int i = FinishActivity.REQUEST_CODE;
        // The permission result decides how the export proceeds; the two lists are ignored.
        finishActivity.exportWithProgress(bottomPopupView, z);
    }
}
