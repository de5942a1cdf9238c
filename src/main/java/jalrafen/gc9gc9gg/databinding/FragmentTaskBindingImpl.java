/*
 * Binds a task fragment layout whose root ConstraintLayout, in slot 0, directly includes
 * empty_button_view as slot 1. The refresh layout, list and progress bar sit in slots 2 to 4 and
 * are found by id. The constructor fills the five slots with mapBindings, hands them to
 * FragmentTaskBinding, registers the nested binding, tags the root and invalidates. In
 * mDirtyFlags, bit 0x1 records a change from the included binding and bit 0x2 a full invalidation;
 * executeBindings clears both and forwards only to the included binding.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flowerscapes.color.by.number.android.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots; the include is attached to slot 0, the root itself, and its binding lands in
    // slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"empty_button_view"},
        new int[] {1},
        new int[] {R.layout.empty_button_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.data_srl, 2);
    sViewsWithIds.put(R.id.data_rv, 3);
    sViewsWithIds.put(R.id.loading_thumb_progress, 4);
  }

  public FragmentTaskBindingImpl(@NonNull View root,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The slot count of 5 must be one more than the highest slot index cast in the private
    // constructor, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        );
    // Links the included binding to this one, so its rebind requests are delegated here.
    setContainedBinding(this.emptyButtonView);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; the include is invalidated directly on the next line.
        mDirtyFlags = 0x2L;
    }
    emptyButtonView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here, since executeBindings
    // forwards to it.
    if (emptyButtonView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included binding follows the same lifecycle.
    emptyButtonView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; any other id falls through to false.
        return onChangeEmptyButtonView((jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyButtonView(jalrafen.gc9gc9gg.databinding.EmptyButtonViewBinding EmptyButtonView,
      int fieldId) {
    // field id 0 stands for any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Example: with flags at 0, a change sets them to 0x1, so hasPendingBindings stays true
          // until executeBindings resets them to 0.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags before forwarding means a change raised during the forward sets a new
      // bit instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(emptyButtonView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyButtonView
      flag 1 (0x2L): null
  flag mapping end*/
}
