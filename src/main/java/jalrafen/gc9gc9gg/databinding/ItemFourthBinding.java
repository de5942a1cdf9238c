/*
 * Abstract base binding that declares no views and passes zero observable fields to its parent.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFourthBinding extends ViewDataBinding {
  public ItemFourthBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
