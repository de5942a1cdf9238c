/*
 * Declares the four views of an empty-state layout: a refresh button, an image and a text inside a
 * root ConstraintLayout. An implementation subclass supplies them from its mapped view array.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  public EmptyButtonViewBinding(Object _bindingComponent, View _root,
      Button refreshButton, ConstraintLayout rootLayout, ImageView emptyImage, TextView emptyText) {
    // Passes zero observable local fields, so the base class reserves no observer slots for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.refreshButton = refreshButton;
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }
}
