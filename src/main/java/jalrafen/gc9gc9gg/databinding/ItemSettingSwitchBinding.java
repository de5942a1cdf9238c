/*
 * Abstract base binding that stores three views supplied by its subclass as final fields and
 * passes zero observable fields to its parent.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final SwitchButton toggle;

  @NonNull
  public final TextView title;

  /**
   * Parameter names differ from the field names: iconImage goes to icon, switchButton to toggle
   * and titleText to title.
   */
  public ItemSettingSwitchBinding(Object _bindingComponent, View _root,
      RadiusImageView iconImage, SwitchButton switchButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.icon = iconImage;
    this.toggle = switchButton;
    this.title = titleText;
  }
}
