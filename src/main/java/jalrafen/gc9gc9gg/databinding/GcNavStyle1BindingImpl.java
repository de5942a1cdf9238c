/*
 * Binds a three-slot layout with no variables. The root ConstraintLayout is slot 0, and an
 * ImageView in slot 1 and a TextView in slot 2 are found by id and passed to GcNavStyle1Binding.
 * The single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class GcNavStyle1BindingImpl extends GcNavStyle1Binding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The back-button id maps to slot 1 and is cast to ImageView; the text id maps to slot 2 and
    // is cast to TextView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gc_nav_back_button, 1);
    sViewsWithIds.put(R.id.gc_nav_tv, 2);
  }

  public GcNavStyle1BindingImpl(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots and no includes: the root plus two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private GcNavStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Invalidating as the last step of construction queues the first bind.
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
