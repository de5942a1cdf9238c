/*
 * Binds a list item whose ConstraintLayout root holds a LinearLayout, three ImageViews and a
 * TextView, each placed by id into slots 1 to 5 of a six-slot array. The constructor casts each
 * slot, so a view of another type fails with ClassCastException at construction. It then clears
 * the root's tag, stores this binding on the root with setRootTag and calls invalidateAll. Later
 * calls only move the single dirty word between pending and clear, and no data reaches the views.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;

public class ItemThirdBindingImpl extends ItemThirdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows these put calls; for example, ivSecret at 3 is read back as
        // bindings[3] and cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_task_cl, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.ivSecret, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }

    public ItemThirdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the bound views are type-checked but not kept
        LinearLayout taskLayout = (LinearLayout) bindings[1];
        ImageView iconView = (ImageView) bindings[2];
        ImageView secretView = (ImageView) bindings[3];
        ImageView statusView = (ImageView) bindings[4];
        TextView nameView = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, and the scheduled pass runs executeBindings,
        // which resets the flag to 0.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
