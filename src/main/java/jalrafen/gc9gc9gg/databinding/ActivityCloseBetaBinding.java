/*
 * Keeps typed handles for a layout with a content container, a list, a refresh layout and two
 * included bindings; the subclass finds the views and this class stores them.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class ActivityCloseBetaBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmptyButtonViewBinding emptyButtonView;
    @NonNull
    public final GcNavStyle1Binding gcNavStyle1;
    /**
     * List view that the subclass takes from slot 5.
     */
    @NonNull
    public final RecyclerView dataRecyclerView;
    @NonNull
    public final SmartRefreshLayout dataRefreshLayout;

    public ActivityCloseBetaBinding(Object _bindingComponent, View _root,
        ConstraintLayout contentLayout, RecyclerView dataRecyclerView,
        SmartRefreshLayout dataRefreshLayout, EmptyButtonViewBinding emptyButtonView,
        GcNavStyle1Binding gcNavStyle1) {
        // A local field count of 2 covers the two included bindings, tracked as fields 0 and 1 by
        // the subclass.
        super(_bindingComponent, _root, 2);
        this.contentLayout = contentLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.dataRefreshLayout = dataRefreshLayout;
        this.emptyButtonView = emptyButtonView;
        this.gcNavStyle1 = gcNavStyle1;
    }
}
