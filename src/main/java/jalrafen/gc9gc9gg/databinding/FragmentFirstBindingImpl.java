/*
 * Builds the tabbed-screen binding from a five-slot array. Slot 0 is the root FrameLayout, and
 * slots 1 to 4 are the coordinator, the app bar, the tab bar and the pager, each found by id. Only
 * the pager and the tab bar reach the parent class. The binding has no variables or observers, so
 * its rebind cycle just sets and clears one flag.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flowerscapes.color.by.number.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentFirstBindingImpl extends FragmentFirstBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.tag_tab_bar, 3);
        sViewsWithIds.put(R.id.game_thumb_view_pager, 4);
    }

    public FragmentFirstBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids above, with no includes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFirstBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The pager is slot 4 and the tab bar is slot 3, passed in the parent's argument order
        // rather than slot order.
        super(bindingComponent, root
            , (ViewPager2) bindings[4]
            , (TabLayout) bindings[3]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested; executeBindings later clears it to 0.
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
        // Declines every notice, as no fields are observed.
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
