/*
 * Binds the tab screen's layout to its abstract parent's fields, with no variables or includes.
 * mapBindings fills a 14-slot array by view id, the constructor casts selected slots to their view
 * types and passes them in parameter order, and the dirty flag only marks a pending first bind.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flowerscapes.color.by.number.android.R;

public class ActivityTabBindingImpl extends ActivityTabBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 each map one view id, and slot 0 is the root, so the array needs 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_page_fragment_container, 1);
        sViewsWithIds.put(R.id.logo_bar_container, 2);
        sViewsWithIds.put(R.id.home_setting_btn, 3);
        sViewsWithIds.put(R.id.home_bottom_button_fl, 4);
        sViewsWithIds.put(R.id.home_gradient_button, 5);
        sViewsWithIds.put(R.id.second_gradient_button, 6);
        sViewsWithIds.put(R.id.third_gradient_button, 7);
        sViewsWithIds.put(R.id.home_image_view, 8);
        sViewsWithIds.put(R.id.home_icon_tv, 9);
        sViewsWithIds.put(R.id.second_image_view, 10);
        sViewsWithIds.put(R.id.second_icon_tv, 11);
        sViewsWithIds.put(R.id.third_image_view, 12);
        sViewsWithIds.put(R.id.third_icon_tv, 13);
    }

    public ActivityTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 14 must stay one more than the highest slot in the table above, or that slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityTabBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The slots are read out of order so they match the parent's parameter list. Each cast
        // must match the view type the layout has at that id, or construction fails with a
        // ClassCastException.
        super(bindingComponent,
                root,
                (View) bindings[5],  // homeGradientButton
                (TextView) bindings[9],  // homeIconTv
                (ImageView) bindings[8],  // homeImageView
                (ConstraintLayout) bindings[0],  // rootLayout
                (ImageView) bindings[3],  // homeSettingButton
                (ConstraintLayout) bindings[2],  // logoBarContainer
                (View) bindings[6],  // secondGradientButton
                (TextView) bindings[11],  // secondIconTv
                (ImageView) bindings[10],  // secondImageView
                (View) bindings[7],  // thirdGradientButton
                (TextView) bindings[13],  // thirdIconTv
                (ImageView) bindings[12]);  // thirdImageView

        // rootLayout is slot 0, the root view itself, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit suffices, because nothing but invalidateAll ever dirties this binding.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing, because the layout declares no variables.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
