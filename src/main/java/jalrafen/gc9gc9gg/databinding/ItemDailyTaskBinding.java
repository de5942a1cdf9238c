/*
 * Abstract base binding that holds two views, a RadiusImageView and a TextView, as final fields
 * assigned once in the constructor. It registers zero observable fields with its parent.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final RadiusImageView thumbImage;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDailyTaskBinding(Object _bindingComponent, View _root,
      RadiusImageView thumbImage, TextView dayText) {
    super(_bindingComponent, _root, 0);
    this.thumbImage = thumbImage;
    this.dayText = dayText;
  }
}
