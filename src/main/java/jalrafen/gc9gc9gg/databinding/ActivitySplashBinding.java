/*
 * Abstract splash-screen binding that holds its retry button and passes 0 local fields to the base
 * class, so it observes nothing.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    public ActivitySplashBinding(Object bindingComponent, View root, Button retryButton) {
        super(bindingComponent, root, 0);
        this.retryButton = retryButton;
    }
}
