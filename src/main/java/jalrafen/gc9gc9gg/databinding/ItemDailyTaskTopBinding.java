/*
 * Abstract base binding that keeps one TextView as a final field set by the constructor, and tells
 * its parent there are no observable fields.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDailyTaskTopBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView monthText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDailyTaskTopBinding(Object _bindingComponent, View _root,
      TextView monthText) {
    super(_bindingComponent, _root, 0);
    this.monthText = monthText;
  }
}
