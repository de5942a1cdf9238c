/*
 * Builds the enter-screen binding from an eight-slot view array. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 7 are looked up by view id. It holds no variables or observed
 * fields, so its rebind cycle only sets and clears one dirty flag.
 */
package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudPreviewView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;

public class EnterViewBindingImpl extends EnterViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_reset, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.process_tv, 4);
        sViewsWithIds.put(R.id.cv_svg, 5);
        sViewsWithIds.put(R.id.iv_svg, 6);
        sViewsWithIds.put(R.id.gc_continue_tv, 7);
    }

    public EnterViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight is the root plus the seven ids above. A slot number above 7 would need this count
        // raised to match.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EnterViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: continue button 7,
        // close 1, delete 3, reset 2, preview 6, progress text 4. Slot 5, the card, is not passed
        // to the parent.
        super(bindingComponent, root
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (DaudPreviewView) bindings[6]
            , (TextView) bindings[4]
            );
        CardView svgCard = (CardView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
