/*
 * Abstract base binding with no view fields and zero observable local fields.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {
  public ItemCheckBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
