/*
 * Holds a settings row's icon image, second image and title text, set once by the constructor as
 * final public fields.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Exposes iconImage, tipImage and titleText; the 0 passed to the superclass means no fields are
 * observed.
 */
public abstract class ItemSettingNormalBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final RadiusImageView previewImage;

  @NonNull
  public final TextView title;

  public ItemSettingNormalBinding(Object _bindingComponent, View _root,
      RadiusImageView iconImage, RadiusImageView tipImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.icon = iconImage;
    // The tipImage argument is exposed to callers as previewImage, not under its parameter name.
    this.previewImage = tipImage;
    this.title = titleText;
  }
}
