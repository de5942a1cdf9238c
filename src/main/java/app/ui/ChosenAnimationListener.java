/*
 * Sets the target circle's chosen state to true when the attached animator finishes, after the
 * base adapter's end callback runs.
 */
package app.ui;

import app.zoom.NumberCircleView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ChosenAnimationListener extends AnimatorListenerAdapter {

    public final NumberCircleView target;

    public ChosenAnimationListener(NumberCircleView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.target.setChosen(true);
    }
}
