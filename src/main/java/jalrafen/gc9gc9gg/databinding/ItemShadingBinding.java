/*
 * Abstract binding for the shading item; passes zero as the observed-field count to
 * ViewDataBinding.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShadingBinding extends ViewDataBinding {

    public ItemShadingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
