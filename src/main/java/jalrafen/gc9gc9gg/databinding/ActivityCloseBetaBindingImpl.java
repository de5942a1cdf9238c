/*
 * Maps the six view slots of a screen with two includes and holds their dirty state. mapBindings
 * fills the array from the static tables. The constructor casts the slots into the base fields,
 * clears binding tags, registers the includes and calls invalidateAll. Bits 0 and 1 of mDirtyFlags
 * follow gcNavStyle1 and emptyButtonView, bit 2 is a full rebind, and executeBindings only clears
 * the mask and runs the two includes.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flowerscapes.color.by.number.android.R;

@SuppressWarnings("unused")
public class ActivityCloseBetaBindingImpl extends ActivityCloseBetaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, content container 1, includes 2 and 3, refresh layout 4 and list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"gc_nav_style_1"},
            new int[] {2},
            new int[] {R.layout.gc_nav_style_1});
        // This include is nested in slot 1, not the root.
        sIncludes.setIncludes(1, 
            new String[] {"empty_button_view"},
            new int[] {3},
            new int[] {R.layout.empty_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_srl, 4);
        sViewsWithIds.put(R.id.data_rv, 5);
    }

    public ActivityCloseBetaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 here agrees with the IncludedLayouts size, because both describe the same slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCloseBetaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except root 0 goes to a base field, read in parameter order: 1, 5, 4, 3, 2.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) bindings[3]
            , (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) bindings[2]
            );
        // Clears the binding tag that let mapBindings find slot 1.
        this.contentLayout.setTag(null);
        setContainedBinding(this.emptyButtonView);
        setContainedBinding(this.gcNavStyle1);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, because this binding's executeBindings only forwards
        // to them.
        gcNavStyle1.invalidateAll();
        emptyButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gcNavStyle1.hasPendingBindings()) {
            return true;
        }
        if (emptyButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGcNavStyle1((jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) object, fieldId);
            case 1 :
                return onChangeEmptyButtonView((jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGcNavStyle1(jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding GcNavStyle1, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyButtonView(jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding EmptyButtonView, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                    // Bit 1 marks the empty-button include; 0x1 above is its counterpart for
                    // gcNavStyle1.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the includes execute, so nothing set during their run is wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gcNavStyle1);
        executeBindingsOn(emptyButtonView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base owner is set first, then each include gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        gcNavStyle1.setLifecycleOwner(lifecycleOwner);
        emptyButtonView.setLifecycleOwner(lifecycleOwner);
    }
}
