package app.animation

import android.animation.Animator

class CallbackAnimatorListener(
    endAction: Function0<*>?,
) : Animator.AnimatorListener {

    /**
     * Null means no end action.
     */
    private val callback: Function0<*>? = endAction

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        callback?.invoke()
    }

    /**
     * Cancel also runs the end action, so it fires on completion or cancellation.
     */
    override fun onAnimationCancel(animator: Animator) {
        callback?.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
