/*
 * Holds final references to a cancel Button, a confirm Button and a title TextView for the
 * gc_confirm layout. bind returns the binding attached to a view that is already inflated.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GcConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  public GcConfirmBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, TextView titleText) {
    // Zero observed local fields; nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  /**
   * The binding of a view inflated from gc_confirm, found by its root tag.
   */
  @NonNull
  public static GcConfirmBinding bind(@NonNull View view) {
    // Finds or creates the binding through the layout tag on the view.
    return DataBindingUtil.bind(view);
  }
}
