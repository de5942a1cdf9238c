/*
 * Spreads one pan over an animation. The first slot of progress holds the fraction that has
 * already been applied. Each frame translates the view by the new fraction minus that value,
 * multiplied by the transform's full translation. Steps for fractions 0.25 and then 0.6 are
 * therefore 0.25 and 0.35, and the sum of all steps comes to the whole translateX and translateY.
 */
package app.coloring;

import app.zoom.ZoomImageView;

import android.animation.ValueAnimator;

public final class FractionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomImageView paintView;
    public final float[] progress;
    public final ZoomImageView.Transform drawParams;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ZoomImageView paintView = this.paintView;
        float[] progress = this.progress;
        ZoomImageView.Transform drawParams = this.drawParams;
        paintView.getClass();
        float progressValue = animation.getAnimatedFraction();
        float deltaFraction = progressValue - progress[0];
        // A frame that reports the same fraction again is skipped and leaves the stored progress
        // unchanged.
        if (deltaFraction != 0.0f) {
            paintView.translate(drawParams.translateX * deltaFraction, deltaFraction * drawParams.translateY, false);
            progress[0] = progressValue;
        }
    }

    public FractionAnimationListener(ZoomImageView.Transform drawParams, ZoomImageView paintView, float[] progress) {
        this.paintView = paintView;
        this.progress = progress;
        this.drawParams = drawParams;
    }
}
