/*
 * Builds an ActivityFinishBinding from an inflated root view. The static id table tells
 * mapBindings which views to collect into a 10-slot array, and the private constructor casts fixed
 * slots into the superclass fields. Binding state is one dirty-flag word, read and written under
 * the object's lock. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it. No variables or observed fields exist here, so nothing else changes during a rebind.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudPreviewView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;

public class ActivityFinishBindingImpl extends ActivityFinishBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match an index cast in the private constructor. Slot 0 is
        // kept for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.cv_svg, 1);
        sViewsWithIds.put(R.id.iv_svg, 2);
        sViewsWithIds.put(R.id.gc_title_tv, 3);
        sViewsWithIds.put(R.id.function_button_ll, 4);
        sViewsWithIds.put(R.id.playback_ll, 5);
        sViewsWithIds.put(R.id.save_ll, 6);
        sViewsWithIds.put(R.id.share_ll, 7);
        sViewsWithIds.put(R.id.like_ll, 8);
        sViewsWithIds.put(R.id.gc_confirm_tv, 9);
    }

    public ActivityFinishBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 10 covers the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.gc_confirm_tv was put at slot 9, so bindings[9] becomes confirmButton, and
        // R.id.iv_svg at slot 2 becomes svgView.
        super(bindingComponent, root, (Button) bindings[9], (DaudPreviewView) bindings[2],
                (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Writing 0x1 replaces the all-ones starting value, and
            // hasPendingBindings then reports true until executeBindings runs.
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
