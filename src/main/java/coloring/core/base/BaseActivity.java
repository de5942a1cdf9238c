/*
 * Base for activities that use data binding. onCreate turns on dark status-bar icons, inflates
 * getLayoutId into binding, calls initData and then keeps the screen on. Because onCreate is
 * final, subclasses do their setup in initData, where binding is already assigned.
 */
package coloring.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<VIEW extends ViewDataBinding> extends AppCompatActivity {

  public VIEW binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View decor = getWindow().getDecorView();
    // Adds the light-status-bar flag to the existing flags instead of replacing them.
    int flags = decor.getSystemUiVisibility();
    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    decor.setSystemUiVisibility(flags);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // Runs after binding is assigned, so subclasses can use it here; the keep-screen-on flag is
    // set only after initData returns.
    initData(savedInstanceState);
    try
    {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }
  }

  public abstract int getLayoutId();

  public abstract void initData(Bundle savedInstanceState);

  /**
   * Sets dark status-bar icons through ImmersionBar; onCreate does not call it.
   */
  public final void setStatusBarDarkFont() {
    ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
  }
}
