/*
 * Pans the layout's children from an integer animation. holder.lastPointerCount stores the value
 * applied on the previous frame. Each frame moves the children by the change in that value times
 * scaleX or scaleY, divided by duration. For an animator that counts from 0 to duration, the steps
 * add up to exactly scaleX and scaleY.
 */
package app.coloring;

import app.zoom.ZoomContentLayout;

import android.animation.ValueAnimator;

public final class IntAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomContentLayout.GestureListener holder;
    public final float scaleX;
    public final int duration;
    public final float scaleY;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ZoomContentLayout.GestureListener holder = this.holder;
        float scaleX = this.scaleX;
        // Widened to float so the division keeps its fraction; a duration of 0 gives infinite or
        // NaN offsets.
        float duration = this.duration;
        float scaleY = this.scaleY;
        holder.getClass();
        int deltaX = ((Integer) animation.getAnimatedValue()).intValue();
        ZoomContentLayout.Companion.translateChildren(holder.layout, (deltaX - holder.lastPointerCount) * scaleX / duration, (deltaX - holder.lastPointerCount) * scaleY / duration);
        // lastPointerCount must equal the animator's start value before the first frame, or the
        // first step jumps.
        holder.lastPointerCount = deltaX;
    }

    public IntAnimationListener(ZoomContentLayout.GestureListener holder, float scaleX, int duration, float scaleY) {
        this.holder = holder;
        this.scaleX = scaleX;
        this.duration = duration;
        this.scaleY = scaleY;
    }
}
