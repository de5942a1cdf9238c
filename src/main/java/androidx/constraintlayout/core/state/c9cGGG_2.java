/*
 * A footer factory for the refresh layout library. Each call wraps a new ProgressBar, built from
 * the given context, in RefreshFooterWrapper, so no two layouts share a footer view.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/** Merged app lambdas; kind 1 makes the default load-more footer of every refresh layout: a spinner. */
public final class c9cGGG_2 implements DefaultRefreshFooterCreator {
    public final int kind;

    public c9cGGG_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new RefreshFooterWrapper(new ProgressBar(context));
    }
}
