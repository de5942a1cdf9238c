/*
 * Stores typed handles for a layout with three text inputs, four buttons and one included binding;
 * the subclass finds the views and this class only keeps them.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityBetaBinding extends ViewDataBinding {
    /**
     * Nested binding for the included layout, watched by the subclass as local field 0.
     */
    @NonNull
    public final GcNavStyle1Binding gcNavStyle1;
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final Button button4;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;

    public ActivityBetaBinding(Object _bindingComponent, View _root,
        Button button1, Button button2, Button button3, Button button4, EditText editText1,
        EditText editText2, EditText editText3, GcNavStyle1Binding gcNavStyle1) {
        // A local field count of 1 reserves a slot for the single included binding, gcNavStyle1.
        super(_bindingComponent, _root, 1);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.gcNavStyle1 = gcNavStyle1;
    }
}
