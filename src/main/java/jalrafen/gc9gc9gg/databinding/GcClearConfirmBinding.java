/*
 * Holds final references to two Buttons and a TextView for the gc_clear_confirm layout. bind
 * returns the binding attached to a view that is already inflated.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GcClearConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  public GcClearConfirmBinding(Object _bindingComponent, View _root,
      Button applyButton, Button cancelButton, TextView titleText) {
    // Zero observed local fields; nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  /**
   * The binding of a view inflated from gc_clear_confirm, found by its root tag.
   */
  @NonNull
  public static GcClearConfirmBinding bind(@NonNull View view) {
    // Finds or creates the binding through the layout tag on the view.
    return DataBindingUtil.bind(view);
  }
}
