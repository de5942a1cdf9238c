/*
 * Resolves the ten view slots of a screen with two includes and tracks their state in a bit mask.
 * The static tables feed mapBindings. The private constructor casts the slots into the base
 * fields, clears the binding tags on the root and content container, registers both includes and
 * invalidates. In mDirtyFlags, bit 0 is gcNavStyle1, bit 1 is emptyButtonView and bit 2 is a full
 * rebind; executeBindings resets the mask and runs both includes.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flowerscapes.color.by.number.android.R;

@SuppressWarnings("unused")
public class ActivityCheckBindingImpl extends ActivityCheckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 10 agrees with the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"gc_nav_style_1"},
            new int[] {2},
            new int[] {R.layout.gc_nav_style_1});
        // emptyButtonView is included inside slot 1, the content container, rather than the root.
        sIncludes.setIncludes(1, 
            new String[] {"empty_button_view"},
            new int[] {3},
            new int[] {R.layout.empty_button_view});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 to 9; for example, R.id.data_rv lands in bindings[9] and
        // becomes dataRecyclerView.
        sViewsWithIds.put(R.id.gc_ll, 4);
        sViewsWithIds.put(R.id.gc_2, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.btn_open, 7);
        sViewsWithIds.put(R.id.data_srl, 8);
        sViewsWithIds.put(R.id.data_rv, 9);
    }

    public ActivityCheckBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are read out of sequence: 7,
        // 1, 9, 8, 3, 6, 2.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) bindings[2]
            );
        // views that the base binding keeps no field for
        ConstraintLayout gc2Layout = (ConstraintLayout) bindings[5];
        LinearLayout gcLinearLayout = (LinearLayout) bindings[4];
        // Slot 1 is located by its binding tag rather than an id, so the tag is removed after
        // mapping.
        this.contentLayout.setTag(null);
        setContainedBinding(this.emptyButtonView);
        setContainedBinding(this.gcNavStyle1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits one bit above the two include bits, so it never collides with them.
                mDirtyFlags = 0x4L;
        }
        gcNavStyle1.invalidateAll();
        emptyButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include's own pending state also counts, since this binding evaluates nothing
        // itself.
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
        // No variables are declared; the method answers true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is gcNavStyle1 and field 1 is emptyButtonView, matching the count of 2 passed to
        // the base.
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
                    // Marks bit 0, and the true return tells the base that a rebind is needed.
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
            // Reset first, so a change raised while the includes run sets a new bit instead of
            // being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gcNavStyle1);
        executeBindingsOn(emptyButtonView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both includes observe with the same owner.
        gcNavStyle1.setLifecycleOwner(lifecycleOwner);
        emptyButtonView.setLifecycleOwner(lifecycleOwner);
    }
}
