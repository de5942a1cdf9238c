/*
 * Links a layout with a ConstraintLayout root and eight views marked by id to this binding, but
 * keeps none of them as fields. The private constructor casts each slot only to check its type.
 * Binding work is a flag cycle with no data: invalidateAll sets mDirtyFlags and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flowerscapes.color.by.number.android.R;

public class ItemCheckBindingImpl extends ItemCheckBinding  {

    /**
     * Slot numbers start at 1 because mapBindings puts the root at slot 0, so the ids run from
     * tv_id at 1 to iv_status at 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_id, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_adjust_time, 5);
        sViewsWithIds.put(R.id.cp_task_cl, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
    }

    public ItemCheckBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without fields are still cast, which checks the layout's view types
        CardView taskCard = (CardView) bindings[6];
        ImageView iconImage = (ImageView) bindings[7];
        ImageView statusImage = (ImageView) bindings[8];
        TextView adjustTimeText = (TextView) bindings[5];
        TextView idText = (TextView) bindings[1];
        TextView nameText = (TextView) bindings[2];
        TextView statusText = (TextView) bindings[3];
        TextView usernameText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, whose tag was cleared on the line above.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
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
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
