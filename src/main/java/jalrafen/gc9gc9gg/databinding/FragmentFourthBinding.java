/*
 * Declares a titled list screen's views: a RecyclerView, the SmartRefreshLayout around it, and the
 * binding of an included empty-state layout.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFourthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyButtonViewBinding emptyButtonBinding;

  public FragmentFourthBinding(Object _bindingComponent, View _root,
      RecyclerView dataRecyclerView, SmartRefreshLayout refreshLayout,
      EmptyButtonViewBinding emptyButtonBinding) {
    // Reserves one observed local field, slot 0, for change notices from the included binding.
    super(_bindingComponent, _root, 1);
    this.dataRecyclerView = dataRecyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyButtonBinding = emptyButtonBinding;
  }
}
