/*
 * Maps a layout rooted in a ConstraintLayout, with four views marked by id, into a binding that
 * stores none of those views. Casting each slot checks the view types when the binding is made.
 * Construction runs mapBindings, tags the root and invalidates, and after that mDirtyFlags alone
 * tracks whether a rebind is pending.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ItemFirstBindingImpl extends ItemFirstBinding  {

    /**
     * Keys are view ids and values are slot indexes, so cp_task_cl gets 1 and tvName gets 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cp_task_cl, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    public ItemFirstBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without fields are still cast, which checks the layout's view types
        CardView taskCard = (CardView) bindings[1];
        // Slot 2 must be a RadiusImageView in this layout, unlike the plain ImageView at slot 3.
        RadiusImageView iconImage = (RadiusImageView) bindings[2];
        ImageView statusImage = (ImageView) bindings[3];
        TextView nameText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction by marking the binding dirty and scheduling executeBindings.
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
     * No variable is stored; true is returned for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered.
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
