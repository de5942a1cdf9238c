/*
 * Locates the ten slots of a layout with one include and keeps a dirty mask for it. The static
 * tables drive mapBindings, and the private constructor casts the slots into the base fields. In
 * mDirtyFlags, bit 0 is the include and bit 1 is a full rebind. No expressions are evaluated here,
 * so executeBindings clears the mask and runs the include.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flowerscapes.color.by.number.android.R;

@SuppressWarnings("unused")
public class ActivityBetaBindingImpl extends ActivityBetaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, include 1, and id-mapped views 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly under the root (index 0) and occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"gc_nav_style_1"},
            new int[] {1},
            new int[] {R.layout.gc_nav_style_1});
        sViewsWithIds = new SparseIntArray();
        // Inputs and buttons interleave by slot, with et_1 at 2, btn_1 at 3 and so on, so the
        // constructor reads the buttons from slots 3, 5, 7 and 8.
        sViewsWithIds.put(R.id.et_1, 2);
        sViewsWithIds.put(R.id.btn_1, 3);
        sViewsWithIds.put(R.id.et_2, 4);
        sViewsWithIds.put(R.id.btn_2, 5);
        sViewsWithIds.put(R.id.et_3, 6);
        sViewsWithIds.put(R.id.btn_3, 7);
        sViewsWithIds.put(R.id.btn_4, 8);
        sViewsWithIds.put(R.id.fl_1, 9);
    }

    public ActivityBetaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBetaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) bindings[1]
            );
        // view that the base binding keeps no field for
        FrameLayout frameLayout1 = (FrameLayout) bindings[9];
        // Only the include is registered. There is no tagged content container to clear here, just
        // the root below.
        setContainedBinding(this.gcNavStyle1);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With a single include, the full-rebind bit sits at 0x2, one above bit 0.
                mDirtyFlags = 0x2L;
        }
        gcNavStyle1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gcNavStyle1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGcNavStyle1((jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGcNavStyle1(jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding GcNavStyle1, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                    // Bit 0 records that the include changed as a whole.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so changes raised during the run are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gcNavStyle1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        gcNavStyle1.setLifecycleOwner(lifecycleOwner);
    }
}
