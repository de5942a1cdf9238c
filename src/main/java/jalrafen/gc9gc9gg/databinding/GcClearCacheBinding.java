/*
 * Holds final references to a Button, an ImageView and two TextViews for the gc_clear_cache
 * layout. bind returns the binding attached to a view that is already inflated.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GcClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView closureImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public GcClearCacheBinding(Object _bindingComponent, View _root,
      Button applyButton, ImageView closureImage, TextView contentText, TextView titleText) {
    // Zero observed local fields; nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.closureImage = closureImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * The binding of a view inflated from gc_clear_cache, found by its root tag.
   */
  @NonNull
  public static GcClearCacheBinding bind(@NonNull View view) {
    // DataBindingUtil finds or creates the binding from the view's layout tag, and the return type
    // fixes the result type as this class.
    return DataBindingUtil.bind(view);
  }
}
