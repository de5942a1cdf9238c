package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Like the normal setting item, but switchButton replaces tipImage; still no observed fields, per
 * the 0 passed up.
 */
public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView iconImage;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  public ItemSettingSwitchBinding(Object _bindingComponent, View _root,
      RadiusImageView iconImage, SwitchButton switchButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.switchButton = switchButton;
    this.titleText = titleText;
  }
}
