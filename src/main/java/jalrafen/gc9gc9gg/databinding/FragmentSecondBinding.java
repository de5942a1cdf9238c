/*
 * Declares the views of a list screen that also shows an info text and an icon, alongside a
 * RecyclerView, a SmartRefreshLayout and an included empty-state binding.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSecondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyButtonViewBinding emptyButtonBinding;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView iconImage;

  public FragmentSecondBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      EmptyButtonViewBinding emptyButtonBinding, TextView infoText, ImageView iconImage) {
    // Reserves one observed local field for the base class, as the other list screens with this
    // include do.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyButtonBinding = emptyButtonBinding;
    this.infoText = infoText;
    this.iconImage = iconImage;
  }
}
