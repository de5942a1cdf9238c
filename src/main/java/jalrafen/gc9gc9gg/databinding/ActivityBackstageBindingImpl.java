/*
 * Collects the layout's views in one tree walk and tracks when its two included bindings need
 * rebinding. The static tables tell mapBindings which of the 16 slots each tagged view, id and
 * include fills. The private constructor casts those slots into the base fields, clears the
 * binding tags, registers the includes and invalidates. In mDirtyFlags, bit 0 is gcNavStyle1, bit
 * 1 is emptyButtonView and bit 2 asks for a full rebind; executeBindings only clears the mask and
 * runs both includes.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public class ActivityBackstageBindingImpl extends ActivityBackstageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count is the slot total shared with mapBindings: root 0, content container 1,
        // includes 2 and 3, and id-mapped views 4 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, holds the gc_nav_style_1 include, whose binding takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"gc_nav_style_1"},
            new int[] {2},
            new int[] {R.layout.gc_nav_style_1});
        // empty_button_view is included inside slot 1, the content container, and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"empty_button_view"},
            new int[] {3},
            new int[] {R.layout.empty_button_view});
        // Each id maps to its slot, so R.id.btn_copy yields bindings[7], which becomes copyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gc_ll, 4);
        sViewsWithIds.put(R.id.gc_1, 5);
        sViewsWithIds.put(R.id.tv_title_1, 6);
        sViewsWithIds.put(R.id.btn_copy, 7);
        sViewsWithIds.put(R.id.gc_2, 8);
        sViewsWithIds.put(R.id.tv_title_2, 9);
        sViewsWithIds.put(R.id.gc_3, 10);
        sViewsWithIds.put(R.id.tv_title_3, 11);
        sViewsWithIds.put(R.id.gc_4, 12);
        sViewsWithIds.put(R.id.tv_title_4, 13);
        sViewsWithIds.put(R.id.data_srl, 14);
        sViewsWithIds.put(R.id.data_rv, 15);
    }

    public ActivityBackstageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBackstageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so slot 7 comes
        // first.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // views that the base binding keeps no field for
        RecyclerView dataRecyclerView = (RecyclerView) bindings[15];
        SmartRefreshLayout dataRefreshLayout = (SmartRefreshLayout) bindings[14];
        LinearLayout gcLinearLayout = (LinearLayout) bindings[4];
        // Slot 1 was found through its binding tag, so the tag is cleared once mapping is done;
        // the root gets the same treatment below.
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
                // 0x4 is the bit just above the two include bits, so it never overlaps them.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, since this binding's executeBindings only forwards
        // to them.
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
        // No variables are declared, so any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is gcNavStyle1 and field 1 is emptyButtonView, matching the count of 2 given to
        // the base; other ids report no change.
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
                    // Setting bit 0 and returning true makes the base request a rebind.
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
            // Clearing before the includes run means a change raised during their run sets a fresh
            // bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gcNavStyle1);
        executeBindingsOn(emptyButtonView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        gcNavStyle1.setLifecycleOwner(lifecycleOwner);
        emptyButtonView.setLifecycleOwner(lifecycleOwner);
    }
}
