/*
 * Abstract binding for the tabbed screen. It holds the root and logo-bar containers, a settings
 * image, and three tab groups, named home, second and third, each made of a gradient view, an
 * image and a label. The constructor passes 0 local fields to the base class, so it observes
 * nothing, and then stores each view it is given as it is.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTabBinding extends ViewDataBinding {
    /**
     * Each tab group has the same three parts, a gradient view, a label and an image, and the
     * fields list them per tab.
     */
    @NonNull
    public final View homeGradientButton;

    @NonNull
    public final TextView homeIconTv;

    @NonNull
    public final ImageView homeImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView homeSettingButton;

    @NonNull
    public final ConstraintLayout logoBarContainer;

    @NonNull
    public final View secondGradientButton;

    @NonNull
    public final TextView secondIconTv;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final View thirdGradientButton;

    @NonNull
    public final TextView thirdIconTv;

    @NonNull
    public final ImageView thirdImageView;

    /**
     * The subclass supplies the views positionally in exactly this parameter order, so reordering
     * the parameters means reordering its call as well.
     */
    public ActivityTabBinding(Object bindingComponent,
                                 View root,
                                 View homeGradientButton,
                                 TextView homeIconTv,
                                 ImageView homeImageView,
                                 ConstraintLayout rootLayout,
                                 ImageView homeSettingButton,
                                 ConstraintLayout logoBarContainer,
                                 View secondGradientButton,
                                 TextView secondIconTv,
                                 ImageView secondImageView,
                                 View thirdGradientButton,
                                 TextView thirdIconTv,
                                 ImageView thirdImageView) {
        // A local field count of 0 means no observable fields are registered, so there are no
        // field-change callbacks to handle.
        super(bindingComponent, root, 0);

        this.homeGradientButton = homeGradientButton;
        this.homeIconTv = homeIconTv;
        this.homeImageView = homeImageView;
        this.rootLayout = rootLayout;
        this.homeSettingButton = homeSettingButton;
        this.logoBarContainer = logoBarContainer;
        this.secondGradientButton = secondGradientButton;
        this.secondIconTv = secondIconTv;
        this.secondImageView = secondImageView;
        this.thirdGradientButton = thirdGradientButton;
        this.thirdIconTv = thirdIconTv;
        this.thirdImageView = thirdImageView;
    }
}
