/*
 * Declares typed handles for one screen layout: twelve final fields covering a container, four
 * section layouts with their titles, a button, and two nested bindings for included layouts.
 * Subclasses find the views and pass them in, and this class only stores them and tells the base
 * class how many observable fields to track.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityBackstageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for an included layout. The subclass registers it as a contained binding, so
     * its changes reach this binding.
     */
    @NonNull
    public final EmptyButtonViewBinding emptyButtonView;
    @NonNull
    public final Button copyButton;
    @NonNull
    public final ConstraintLayout gc1Layout;
    @NonNull
    public final LinearLayout gc2Layout;
    @NonNull
    public final LinearLayout gc3Layout;
    @NonNull
    public final LinearLayout gc4Layout;
    @NonNull
    public final GcNavStyle1Binding gcNavStyle1;
    @NonNull
    public final TextView titleText1;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final TextView titleText3;
    @NonNull
    public final TextView titleText4;

    public ActivityBackstageBinding(Object _bindingComponent, View _root,
        Button copyButton, ConstraintLayout contentLayout, EmptyButtonViewBinding emptyButtonView,
        ConstraintLayout gc1Layout, LinearLayout gc2Layout, LinearLayout gc3Layout,
        LinearLayout gc4Layout, GcNavStyle1Binding gcNavStyle1, TextView titleText1,
        TextView titleText2, TextView titleText3, TextView titleText4) {
        // The 2 is the local field count. Slots 0 and 1 are the two included bindings, which the
        // subclass watches in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.copyButton = copyButton;
        this.contentLayout = contentLayout;
        this.emptyButtonView = emptyButtonView;
        this.gc1Layout = gc1Layout;
        this.gc2Layout = gc2Layout;
        this.gc3Layout = gc3Layout;
        this.gc4Layout = gc4Layout;
        this.gcNavStyle1 = gcNavStyle1;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.titleText4 = titleText4;
    }
}
