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
        // The end that follows a cancel must not run the action again.
        animator.removeListener(this)
        callback?.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
