/*
 * Holds final references to a TabLayout, a ViewPager2 and an ImageView. A subclass resolves these
 * views and passes them to the constructor, which sets each reference once.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentThirdBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout gcTabLayout;

  @NonNull
  public final ViewPager2 myPaintList;

  @NonNull
  public final ImageView thirdSettingBtn;

  public FragmentThirdBinding(Object _bindingComponent, View _root,
      TabLayout gcTabLayout, ViewPager2 myPaintList, ImageView thirdSettingBtn) {
    // Zero observed local fields, so no field of this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.gcTabLayout = gcTabLayout;
    this.myPaintList = myPaintList;
    this.thirdSettingBtn = thirdSettingBtn;
  }
}
