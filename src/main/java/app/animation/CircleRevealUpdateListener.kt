/*
 * Grows a circular path as a value animator runs. Each frame's animated radius, when larger than
 * the stored one, rebuilds the path around the fixed center and asks for a redraw through the
 * callback.
 */
package app.animation

import app.coloring.InvalidateViewCallback
import android.animation.ValueAnimator
import android.graphics.Path
import app.review.CircleRevealState

class CircleRevealUpdateListener(
    private val animation: CircleRevealState,
    invalidateCallback: InvalidateViewCallback?,
) : ValueAnimator.AnimatorUpdateListener {

    private val onUpdate: Function0<*>? = invalidateCallback

    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        val newRadius = updatedAnimation.animatedValue as Float
        // Only growth is applied, so a reversed or repeated animation never shrinks the circle,
        // and an equal or smaller radius skips both the rebuild and the redraw.
        if (animation.radius < newRadius) {
            animation.radius = newRadius
            animation.path.reset()
            animation.path.addCircle(
                animation.centerX,
                animation.centerY,
                animation.radius,
                Path.Direction.CW,
            )
            onUpdate?.invoke()
        }
    }
}
