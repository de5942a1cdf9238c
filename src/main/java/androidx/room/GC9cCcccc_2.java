package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.fe;
import com.applovin.impl.gc;
import com.applovin.impl.o2;
import com.applovin.impl.ph;
import com.applovin.impl.qh;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

public final class GC9cCcccc_2 implements Function, gc.a_2, o2.a_2 {
    // Selects which mapping apply() performs
    public final int c9cGGG;

    public GC9cCcccc_2(int kind) {
        this.c9cGGG = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Only kinds 0 and 2 have their own branch, and every other value takes the default
        // branch. The argument must match the cast in its branch, or a ClassCastException is
        // thrown.
        switch (c9cGGG) {
            case 0:
                SupportSQLiteDatabase c = (SupportSQLiteDatabase) obj;
                return c.getMaximumSize();
            case 2:
                tl source = (tl) obj;
                return fe.ccGCGCcGc(source);
            default:
                tl response = (tl) obj;
                return b_2.cc9G9CC(response);
        }
    }

    @Override
    public void a(Object obj) {
        qh.c_2 c = (qh.c_2) obj;
        c.b();
    }

    @Override
    public o2 a(Bundle bundle) {
        return ph.c9cGGG(bundle);
    }
}
