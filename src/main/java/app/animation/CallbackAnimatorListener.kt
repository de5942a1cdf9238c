package app.animation

import actions.AnimationEndAction
import android.animation.Animator
import callback.Callback
import common.CallbackResult

class CallbackAnimatorListener(
    endAction: AnimationEndAction?,
) : Animator.AnimatorListener {

    /**
     * Null means no end action.
     */
    private val callback: Callback<CallbackResult>? = endAction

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
