/*
 * Builds an ActivityPaintBinding from an inflated root. The static table maps nine view ids to
 * slots 1 through 9, and mapBindings fills a 10-slot array with the root in slot 0. The private
 * constructor then casts each slot into its superclass field. Rebind state is one dirty-flag word,
 * guarded by the object's lock. invalidateAll sets the flag, and executeBindings clears it without
 * touching any view.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DownloadView;
import app.zoom.FillView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.flowerscapes.color.by.number.android.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor, and slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.paint_view, 1);
        sViewsWithIds.put(R.id.rv_color_panel_container, 2);
        sViewsWithIds.put(R.id.panel_rv_bg, 3);
        sViewsWithIds.put(R.id.rv_color_panel, 4);
        sViewsWithIds.put(R.id.iv_tip, 5);
        sViewsWithIds.put(R.id.iv_one_key, 6);
        sViewsWithIds.put(R.id.iv_reset, 7);
        sViewsWithIds.put(R.id.down_load_view, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
    }

    public ActivityPaintBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.iv_back sits at slot 9, so bindings[9] becomes backButton. A view of
        // another type at that slot would throw ClassCastException in these casts.
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (DownloadView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (FillView) bindings[1],
                (RecyclerView) bindings[4],
                (FrameLayout) bindings[2]);
        // Clears the tag the layout left on the root before setRootTag stores this binding there.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set. hasPendingBindings reports true from here until
            // executeBindings resets the word to 0.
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
