/*
 * Holds final references to a Button, an ImageView, a TextView and a RecyclerView for the
 * gc_shading_view layout. bind returns the binding attached to a view that is already inflated.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GcShadingViewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  public GcShadingViewBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, Button actionButton, ImageView coverImage, TextView label) {
    // Zero observed local fields. The constructor takes recyclerView first rather than in field
    // order, so a subclass must pass its arguments in parameter order.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.label = label;
    this.recyclerView = recyclerView;
  }

  /**
   * The binding of a view inflated from gc_shading_view, found by its root tag.
   */
  @NonNull
  public static GcShadingViewBinding bind(@NonNull View view) {
    // Finds or creates the binding through the layout tag on the view.
    return DataBindingUtil.bind(view);
  }
}
