/*
 * Binds the share view layout, whose ConstraintLayout root contains title_tv, several LinearLayout
 * containers, the saving_video_iv image and the saving_video_progress ProgressBar. Seven ids map
 * to slots 1 to 7 of an eight-slot array that mapBindings fills from the root. The constructor
 * casts each slot, attaches this binding to the root and requests an initial rebind. With no
 * variables or observed fields, the dirty word moves only from all ones to 1 on construction and
 * to 0 once executeBindings runs.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;

public class ShareViewBindingImpl extends ShareViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_text_ll, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.function_button_ll, 3);
        sViewsWithIds.put(R.id.video_ll, 4);
        sViewsWithIds.put(R.id.saving_video_iv, 5);
        sViewsWithIds.put(R.id.saving_video_progress, 6);
        sViewsWithIds.put(R.id.picture_ll, 7);
    }

    public ShareViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight is the root at slot 0 plus the seven ids; a smaller size would leave no room for
        // picture_ll at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the bound views are type-checked but not kept
        LinearLayout textLayout = (LinearLayout) bindings[1];
        LinearLayout functionButtonLayout = (LinearLayout) bindings[3];
        LinearLayout pictureLayout = (LinearLayout) bindings[7];
        ImageView savingVideoView = (ImageView) bindings[5];
        ProgressBar savingVideoProgress = (ProgressBar) bindings[6];
        TextView titleView = (TextView) bindings[2];
        LinearLayout videoLayout = (LinearLayout) bindings[4];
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
