/*
 * Maps a titled list screen into six slots and keeps its included empty-state binding as a child.
 * Slots 0 and 1 are the root and an inner ConstraintLayout, slot 2 is the included binding, and
 * slots 3 to 5 are the title, the refresh layout and the RecyclerView. Invalidation, pending
 * checks, the lifecycle owner and execution are passed down to the child. A whole-object change in
 * the child sets bit 0 here.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFourthBindingImpl extends FragmentFourthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument, 1, is the slot of the view that contains the include, so the include
        // is nested in the inner ConstraintLayout and its binding fills slot 2.
        sIncludes.setIncludes(1,
            new String[] {"empty_button_view"},
            new int[] {2},
            new int[] {R.layout.empty_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_title_tv, 3);
        sViewsWithIds.put(R.id.data_srl, 4);
        sViewsWithIds.put(R.id.data_rv, 5);
    }

    public FragmentFourthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: two layouts, one include and three ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFourthBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (EmptyButtonViewBinding) bindings[2]
            );
        TextView titleText = (TextView) bindings[3];
        // Links the included binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.emptyButtonBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with 0x2, then invalidates the child, so both
                // bindings are dirty for the requested pass.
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
        // A child with pending work makes this binding report pending too.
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
            // Only slot 0 is observed, so any other slot is ignored.
            return false;
        }
        EmptyButtonViewBinding emptyButton = (EmptyButtonViewBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0 become 0x1 here, and hasPendingBindings returns true
                    // until executeBindings resets them.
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
        // Runs after the flags are cleared, so the child's pending bindings execute in the same
        // pass.
        executeBindingsOn(emptyButtonBinding);
    }
    // bit 0: included empty-button binding changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
