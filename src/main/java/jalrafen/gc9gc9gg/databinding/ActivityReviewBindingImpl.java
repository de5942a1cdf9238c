/*
 * Builds an ActivityReviewBinding from an inflated root. The static table maps thirteen view ids
 * to slots 1 through 13, and mapBindings collects them, with the root in slot 0, into a 14-slot
 * array. The private constructor casts fixed slots into the superclass fields. A single dirty-flag
 * word, guarded by the object's lock, records pending work. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, since nothing is bound to data.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudFillView;
import app.zoom.DownloadView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor. Slot 0 holds the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.paint_view, 1);
        sViewsWithIds.put(R.id.rv_color_panel_container, 2);
        sViewsWithIds.put(R.id.rv_color_panel, 3);
        sViewsWithIds.put(R.id.jump_to_color, 4);
        sViewsWithIds.put(R.id.jump_to_75, 5);
        sViewsWithIds.put(R.id.jump_to_banned, 6);
        sViewsWithIds.put(R.id.erase_color_et, 7);
        sViewsWithIds.put(R.id.iv_tip, 8);
        sViewsWithIds.put(R.id.iv_one_key, 9);
        sViewsWithIds.put(R.id.iv_upload_daud_list, 10);
        sViewsWithIds.put(R.id.iv_reset, 11);
        sViewsWithIds.put(R.id.down_load_view, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
    }

    public ActivityReviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 14 slots: the root in slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.jump_to_75 sits at slot 5, so bindings[5] becomes jumpTo75Text, while
        // jump_to_color at slot 4 becomes jumpToColorText. Because both casts are to TextView, a
        // swap between these two would not be caught.
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (DownloadView) bindings[12],
                (EditText) bindings[7],
                (ImageView) bindings[13],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (DaudFillView) bindings[1],
                (RecyclerView) bindings[3],
                (FrameLayout) bindings[2]);
        // rootLayout is the root view itself. Its layout tag is cleared before setRootTag stores
        // this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. hasPendingBindings stays true until executeBindings resets
            // the word to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
