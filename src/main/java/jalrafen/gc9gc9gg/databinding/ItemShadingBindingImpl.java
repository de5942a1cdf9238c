/*
 * Binds the shading item layout, whose root LinearLayout holds two RadiusImageView children mapped
 * by id to slots 1 and 2. The constructor fills a three-slot array, casts each view, registers
 * itself on the root and marks everything dirty. The binding declares no variables and watches no
 * fields, so the dirty flag only records that a rebind was requested until executeBindings clears
 * it.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ItemShadingBindingImpl extends ItemShadingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gc_shading_bg, 1);
        sViewsWithIds.put(R.id.gc_shading_iv, 2);
    }

    public ItemShadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemShadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the bound views are type-checked but not kept
        RadiusImageView shadingBackground = (RadiusImageView) bindings[1];
        RadiusImageView shadingImage = (RadiusImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 replaces the all-ones starting value; any nonzero value
                // means a rebind is pending.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
