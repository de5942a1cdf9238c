/*
 * Binds a layout with no variables and no includes. mapBindings fills five slots: the root
 * ConstraintLayout in slot 0 and four views found by id in slots 1 to 4. The constructor passes
 * slots 3, 4 and 2 to FragmentThirdBinding. mDirtyFlags has the single bit 0x1, set by
 * invalidateAll and cleared by executeBindings, which has no other work.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class FragmentThirdBindingImpl extends FragmentThirdBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a binding slot; the private constructor relies on these exact indexes when
    // it casts.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gc_title_tv, 1);
    sViewsWithIds.put(R.id.third_setting_btn, 2);
    sViewsWithIds.put(R.id.gc_tab_layout, 3);
    sViewsWithIds.put(R.id.my_paint_list, 4);
  }

  public FragmentThirdBindingImpl(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Passes null for the includes because the layout has none; five slots cover the root plus
    // four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.ImageView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only one flag bit exists, so 0x1 is the whole invalidation.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported as handled.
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
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
