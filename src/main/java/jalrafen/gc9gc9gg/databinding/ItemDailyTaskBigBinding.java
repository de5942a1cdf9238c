/*
 * Abstract base binding that exposes four views of its layout as final fields. The constructor
 * sets each field once from the views the subclass looks up, and no observable fields are watched.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemDailyTaskBigBinding extends ViewDataBinding {
  /**
   * Zero, which matches the local field count that the constructor passes to its parent.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView dailyContentText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView thumbBgImage;

  @NonNull
  public final RadiusImageView thumbImage;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDailyTaskBigBinding(Object _bindingComponent, View _root,
      RadiusImageView thumbImage, ImageView thumbBgImage, TextView dailyContentText,
      TextView dayText) {
    super(_bindingComponent, _root, 0);
    this.thumbImage = thumbImage;
    this.thumbBgImage = thumbBgImage;
    this.dailyContentText = dailyContentText;
    this.dayText = dayText;
  }
}
