/*
 * Holds final references to a RecyclerView, a SmartRefreshLayout, an included
 * EmptyButtonViewBinding and a ProgressBar. A subclass resolves these views first and passes them
 * to the constructor, which sets each reference once.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final SmartRefreshLayout dataSrl;

  @NonNull
  public final EmptyButtonViewBinding emptyButtonView;

  @NonNull
  public final ProgressBar loadingThumbProgress;

  public FragmentTaskBinding(Object _bindingComponent, View _root,
      RecyclerView dataRv, SmartRefreshLayout dataSrl, EmptyButtonViewBinding emptyButtonView,
      ProgressBar loadingThumbProgress) {
    // The 1 is the count of observed local fields; here the single field is the included binding,
    // watched as field 0.
    super(_bindingComponent, _root, 1);
    this.dataRv = dataRv;
    this.dataSrl = dataSrl;
    this.emptyButtonView = emptyButtonView;
    this.loadingThumbProgress = loadingThumbProgress;
  }
}
