/*
 * Binds a layout whose root is a CardView and that holds four views marked by id, which are cast
 * for type checks but not kept. The public constructor sizes and fills the slot array, and the
 * private one reads it and tags the root. invalidateAll then starts the flag cycle that
 * executeBindings closes.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.flowerscapes.color.by.number.android.R;

public class ItemFourthBindingImpl extends ItemFourthBinding  {

    /**
     * Slot 0 is not listed because mapBindings gives it to the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_ll, 1);
        sViewsWithIds.put(R.id.news_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.sub_title_tv, 4);
    }

    public ItemFourthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFourthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without fields are still cast, which checks the layout's view types
        ImageView newsImage = (ImageView) bindings[2];
        LinearLayout newsLayout = (LinearLayout) bindings[1];
        TextView subTitleText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // The root is a CardView here; its tag is cleared above before setRootTag stores this
        // binding on it.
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

    /**
     * Returns true from construction until executeBindings first runs, because the flag starts
     * nonzero and invalidateAll keeps it nonzero.
     */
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
            // Resetting to 0 is the only effect, so a later hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
