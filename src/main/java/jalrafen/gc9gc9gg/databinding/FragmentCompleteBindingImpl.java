/*
 * Maps a list screen into four slots and keeps its included empty-state binding tied to it. The
 * root ConstraintLayout is slot 0, the included binding is slot 1, and the refresh layout and the
 * RecyclerView are slots 2 and 3. After construction the included binding is a child, so
 * invalidation, pending checks, the lifecycle owner and execution pass down to it. Its
 * whole-object change notices raise bit 0 here.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCompleteBindingImpl extends FragmentCompleteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is a direct child of slot 0 and its binding lands in slot 1. The size 4 must
        // match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"empty_button_view"},
            new int[] {1},
            new int[] {R.layout.empty_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_srl, 2);
        sViewsWithIds.put(R.id.data_rv, 3);
    }

    public FragmentCompleteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (EmptyButtonViewBinding) bindings[1]
            );
        // Links the included binding as a child, so its own rebind requests go through this
        // binding.
        setContainedBinding(this.emptyButtonBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2 before the child is invalidated, so any earlier bit 0 is dropped
                // and both bindings are dirty when requestRebind schedules the pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (emptyButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        EmptyButtonViewBinding emptyButton = (EmptyButtonViewBinding) object;
        // A whole-object change, field id 0, marks bit 0 and returns true so a rebind follows. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child runs its own pending bindings within the
        // same pass.
        executeBindingsOn(emptyButtonBinding);
    }
    // bit 0: included empty-button binding changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
