/*
 * Animator listener that copies each animated integer into the container's translationY.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TranslationUpdateListener(FrameLayout container) {
        this.view = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        // The cast to Integer needs an int-valued animator such as ValueAnimator.ofInt; a
        // float-valued animator would throw ClassCastException here.
        view.setTranslationY((Integer) valueAnimator.getAnimatedValue());
    }
}
