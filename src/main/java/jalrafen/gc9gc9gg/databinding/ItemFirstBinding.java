/*
 * Abstract base binding with no view fields and zero observable local fields.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFirstBinding extends ViewDataBinding {
  public ItemFirstBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
