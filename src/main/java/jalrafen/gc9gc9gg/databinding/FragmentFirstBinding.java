/*
 * Declares the two views a tabbed screen exposes, a ViewPager2 and a TabLayout. The zero given to
 * the base class means no local fields are observed.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 gamePager;

  @NonNull
  public final TabLayout tagTabBar;

  public FragmentFirstBinding(Object _bindingComponent, View _root,
      ViewPager2 gamePager, TabLayout tagTabBar) {
    super(_bindingComponent, _root, 0);
    this.gamePager = gamePager;
    this.tagTabBar = tagTabBar;
  }
}
