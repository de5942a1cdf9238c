/*
 * Holds a navigation bar's back button and title view, which a subclass passes to the constructor,
 * and observes no fields.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the nav bar layout's back button and title; nothing is observed.
 */
public abstract class GcNavStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  public GcNavStyle1Binding(Object _bindingComponent, View _root,
      ImageView backButton, TextView navTitle) {
    // The 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    // The navTitle argument is kept in titleText.
    this.titleText = navTitle;
  }
}
