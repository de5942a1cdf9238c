/*
 * Binds a fragment layout with no variables. Its root ConstraintLayout is slot 0 and a second
 * ConstraintLayout in slot 1 holds an included empty_button_view binding in slot 2. Four more
 * views are found by id in slots 3 to 6. The constructor resolves all seven slots with
 * mapBindings, passes the typed slots to the parent, registers the nested binding, tags the root
 * and invalidates. In mDirtyFlags, bit 0x1 records a change reported by the included binding and
 * bit 0x2 a full invalidation; executeBindings clears both and only forwards work to the included
 * binding.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class FragmentSecondBindingImpl extends FragmentSecondBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two ConstraintLayouts, 2 is the include and 3 to 6 are the
        // id-mapped views; setIncludes names slot 1 as the layout that holds the include placed in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"empty_button_view"},
            new int[] {2},
            new int[] {R.layout.empty_button_view});
        // Maps each view id to the binding slot the private constructor casts, so mapBindings can
        // place views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gc_title_tv, 3);
        sViewsWithIds.put(R.id.second_setting_btn, 4);
        sViewsWithIds.put(R.id.data_srl, 5);
        sViewsWithIds.put(R.id.data_rv, 6);
    }

    public FragmentSecondBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings runs before the private constructor so that the super call receives views
        // that are already resolved and cast from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests are delegated to this
        // binding.
        setContainedBinding(this.emptyButtonBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The layout tags on slots 0 and 1 are cleared first; then the root is tagged with this
        // binding so it can be looked up again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the included binding is invalidated directly
                // on the next line, so bit 0x1 need not be set here.
                mDirtyFlags = 0x2L;
        }
        emptyButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well, because
        // executeBindings forwards to it.
        if (emptyButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle.
        emptyButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding and is the only field, so any other id
                // returns false.
                return onChangeEmptyButton((jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyButton(jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding EmptyButton, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a change sets them to 0x1. hasPendingBindings then
                    // returns true until executeBindings resets them, and returning true asks the
                    // library to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change reported during
            // the forward below sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included view through the library helper.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyButtonBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyButton
        flag 1 (0x2L): null
    flag mapping end*/
}
