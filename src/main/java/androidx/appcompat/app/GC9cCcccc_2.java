package androidx.appcompat.app;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.impl.t9;
import com.applovin.impl.w4;

public final class GC9cCcccc_2 implements Runnable {
    public final Object GGGC9;
    public final int CC9GccCG;

    public GC9cCcccc_2(Object obj, int i) {
        this.CC9GccCG = i;
        this.GGGC9 = obj;
    }

    @Override
    public final void run() {
        // GGGC9 is cast according to CC9GccCG, so the two must be paired at construction. Any tag
        // other than 0 to 2 is treated as a w4.
        switch (this.CC9GccCG) {
            case 0:
                AppCompatDelegate.c9cGGG((Context) this.GGGC9);
                return;
            case 1:
                ContentLoadingProgressBar.GC9cCcccc((ContentLoadingProgressBar) this.GGGC9);
                return;
            case 2:
                t9.CCcGGCcGc((t9) this.GGGC9);
                return;
            default:
                ((w4) this.GGGC9).notifyDataSetChanged();
                return;
        }
    }
}
