/*
 * Binds gc_clear_cache, which has no variables. mapBindings puts the root ConstraintLayout in slot
 * 0 and four id-mapped views in slots 1 to 4. The constructor casts these and hands them to
 * GcClearCacheBinding in that class's parameter order. The single dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class GcClearCacheBindingImpl extends GcClearCacheBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The closure image goes to slot 1, the title to 2, the content to 3 and the apply view to 4;
    // the private constructor reads them in the order 4, 1, 3, 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gc_closure, 1);
    sViewsWithIds.put(R.id.gc_title_tv, 2);
    sViewsWithIds.put(R.id.gc_content_tv, 3);
    sViewsWithIds.put(R.id.gc_apply_tv, 4);
  }

  public GcClearCacheBindingImpl(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots cover the root plus four mapped views; null means there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private GcClearCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // With one flag bit, 0x1 marks a full invalidation and requestRebind schedules
        // executeBindings.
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
    // No variables are declared, so every id returns true and nothing is stored.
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
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
