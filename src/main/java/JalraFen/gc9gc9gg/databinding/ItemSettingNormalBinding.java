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
  public final RadiusImageView iconImage;

  @NonNull
  public final RadiusImageView tipImage;

  @NonNull
  public final TextView titleText;

  public ItemSettingNormalBinding(Object _bindingComponent, View _root,
      RadiusImageView iconImage, RadiusImageView tipImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.tipImage = tipImage;
    this.titleText = titleText;
  }
}
