/*
 * Drives a zoom with a float animation and pans the view at the same time. When the animated value
 * differs from paintView.fillScale, the view is scaled to that value and then panned by the change
 * in fraction times the full translation. progress[0] is only updated in that branch. So if one
 * frame is skipped at a fraction of 0.3, the next applied frame at 0.5 pans by 0.5 minus the last
 * stored fraction.
 */
package app.coloring;

import app.zoom.ZoomImageView;

import android.animation.ValueAnimator;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomImageView paintView;
    public final ZoomImageView.Transform drawParams;
    public final float[] progress;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ZoomImageView paintView = this.paintView;
        ZoomImageView.Transform drawParams = this.drawParams;
        float[] progress = this.progress;
        paintView.getClass();
        float progressValue = ((Float) animation.getAnimatedValue()).floatValue();
        if (progressValue != paintView.fillScale) {
            paintView.scaleAround(progressValue, drawParams);
            float deltaFraction = animation.getAnimatedFraction() - progress[0];
            paintView.translate(drawParams.translateX * deltaFraction, deltaFraction * drawParams.translateY, false);
            progress[0] = animation.getAnimatedFraction();
        }
    }

    public ScaleAnimationListener(ZoomImageView.Transform drawParams, ZoomImageView paintView, float[] progress) {
        this.paintView = paintView;
        this.drawParams = drawParams;
        this.progress = progress;
    }
}
