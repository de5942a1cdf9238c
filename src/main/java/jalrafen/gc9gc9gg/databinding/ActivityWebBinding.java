/*
 * Abstract web-screen binding holding an included navigation-bar binding and a WebView. It tells
 * the base class there is one local field slot, passed as 1.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final GcNavStyle1Binding navStyleBinding;

    @NonNull
    public final WebView webView;

    public ActivityWebBinding(Object bindingComponent, View root, GcNavStyle1Binding navStyleBinding, WebView webView) {
        super(bindingComponent, root, 1);
        this.navStyleBinding = navStyleBinding;
        this.webView = webView;
    }
}
