/*
 * Holds typed handles for a layout with a text input, an open button, a list, a refresh layout and
 * two included bindings. The subclass supplies the views in parameter order, and this class just
 * assigns them.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class ActivityCheckBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Included binding for empty_button_view. It becomes a contained binding, so its updates reach
     * this one.
     */
    @NonNull
    public final EmptyButtonViewBinding emptyButtonView;
    @NonNull
    public final Button openButton;
    @NonNull
    public final GcNavStyle1Binding gcNavStyle1;
    @NonNull
    public final RecyclerView dataRecyclerView;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final SmartRefreshLayout dataRefreshLayout;

    public ActivityCheckBinding(Object _bindingComponent, View _root,
        Button openButton, ConstraintLayout contentLayout, RecyclerView dataRecyclerView,
        SmartRefreshLayout dataRefreshLayout, EmptyButtonViewBinding emptyButtonView,
        EditText inputEditText, GcNavStyle1Binding gcNavStyle1) {
        // Two local fields, one per included binding, which the subclass dispatches in
        // onFieldChange.
        super(_bindingComponent, _root, 2);
        this.openButton = openButton;
        this.contentLayout = contentLayout;
        this.dataRecyclerView = dataRecyclerView;
        this.dataRefreshLayout = dataRefreshLayout;
        this.emptyButtonView = emptyButtonView;
        this.inputEditText = inputEditText;
        this.gcNavStyle1 = gcNavStyle1;
    }
}
