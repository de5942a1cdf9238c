/*
 * Binds gc_confirm, which has no variables. mapBindings fills four slots: the root
 * ConstraintLayout in slot 0 and three id-mapped views in slots 1 to 3. These are passed to
 * GcConfirmBinding as cancel button, confirm button and title. The single dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class GcConfirmBindingImpl extends GcConfirmBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Title is slot 1, confirm is 2 and cancel is 3; the constructor passes slot 3 first because
    // GcConfirmBinding takes cancelButton first.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gc_title_tv, 1);
    sViewsWithIds.put(R.id.gc_confirm_tv, 2);
    sViewsWithIds.put(R.id.gc_cancel_tv, 3);
  }

  public GcConfirmBindingImpl(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Four slots: the root plus three mapped views, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private GcConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
