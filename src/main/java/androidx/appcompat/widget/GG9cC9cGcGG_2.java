/*
 * A Runnable dispatched on kind. Kind 1 animates ReviewActivity's colour panel container into
 * place: TranslationUpdateListener2 applies each animated value to the container, and
 * PopupAnimationListener reacts to the animation's lifecycle.
 */
package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.gallery.PopupAnimationListener;
import app.gallery.TranslationUpdateListener2;
import app.main.ReviewActivity;

/**
 * ReviewActivity's colour panel slide-in (kind 1), posted once the picture is shown; the review
 * twin of PanelHideAnimator: the panel rises from below its resting spot to 0 in 300 ms, and as it
 * starts the loading popup goes (PopupAnimationListener).
 */
public final class GG9cC9cGcGG_2 implements Runnable {
    public final Object host;
    public final int kind;

    public GG9cC9cGcGG_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ReviewActivity activity = (ReviewActivity) host;
                FrameLayout container = activity.binding.colorPanelContainer;
                // The start offset is the bottom margin plus the measured height, so the panel
                // begins fully below its slot. For example, a margin of 20 and a height of 180
                // give 200, which is animated linearly to 0. The height is 0 until the container
                // has been measured.
                int translation = ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin
                        + container.getMeasuredHeight();
                ValueAnimator animator = ValueAnimator.ofInt(translation, 0);
                animator.setDuration(300).setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new TranslationUpdateListener2(container));
                animator.addListener(new PopupAnimationListener(activity, container));
                animator.start();
                break;
        }
    }
}
