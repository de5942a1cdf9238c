/*
 * Turns a layout with a ConstraintLayout root into typed view references. mapBindings finds the
 * root and four views marked by id, and the private constructor casts those views and passes them
 * to the parent's constructor. No data is bound, so the only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flowerscapes.color.by.number.android.R;

public class GcShadingViewBindingImpl extends GcShadingViewBinding  {

    /**
     * Maps a view id to its slot in the bindings array, with slot 0 kept for the root, so data_rv
     * lands at bindings[3].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gc_closure, 1);
        sViewsWithIds.put(R.id.gc_title_tv, 2);
        sViewsWithIds.put(R.id.data_rv, 3);
        sViewsWithIds.put(R.id.gc_apply_tv, 4);
    }

    public GcShadingViewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids above; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GcShadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The field starts as all ones once the parent constructor returns, and invalidateAll
            // in the constructor narrows it to 1. This reset to 0 is the only thing that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
