/*
 * Drives a NumberCircleView's sweep angle from an animator's current Float value.
 */
package app.coloring

import app.zoom.NumberCircleView
import android.animation.ValueAnimator

class ViewAnimatorUpdateListener(
    val owner: NumberCircleView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        owner.sweepAngle = value
        // Redraw so the new angle appears.
        owner.invalidate()
    }
}
