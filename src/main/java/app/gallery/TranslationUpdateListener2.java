/*
 * Copies each animation frame's value into the panel's translationY.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import app.main.ReviewActivity;

public final class TranslationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final View panel;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        View view = panel;
        int index = ReviewActivity.defaultIndex;
        // The animated value must be an Integer, as from ValueAnimator.ofInt, or the cast fails.
        view.setTranslationY((float)(Integer)animator.getAnimatedValue());
    }

    public TranslationUpdateListener2(FrameLayout layout) {
        this.panel = layout;
    }
}
