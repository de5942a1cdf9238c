package app.coloring

import app.function.ErrorConsumer
import androidx.compose.animation.GGGC9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.applovin.impl.sdk.n
import com.applovin.mediation.MaxAdListener
import com.blankj.utilcode.util.c9cGGG_2
import kotlin.jvm.internal.Intrinsics

class ErrorConsumerInterpolator : ErrorConsumer, Interpolator {

    override fun accept(throwable: Any?) {
        // A null or non-Throwable argument throws here instead of being logged.
        val error = throwable as Throwable
        c9cGGG_2.c9cGGG(GGGC9_2.GC9cCcccc("GCGCAGCAGCH::initSubView: ").append(error.message).toString())
        error.printStackTrace()
    }

    override fun getInterpolation(fraction: Float): Float = Transition.Gcc9C(fraction)

    companion object {
        @JvmStatic
        fun logAdError(
            builder: StringBuilder,
            listener: MaxAdListener,
            logger: n,
            tag: String
        ) {
            // The listener is appended after whatever the builder already holds.
            builder.append(listener)
            logger.a(tag, builder.toString())
        }

        // Checks the modifier, opens a replaceable group and reports whether tracing is on
        @JvmStatic
        fun startGroupAndCheckTrace(
            modifier: Modifier?,
            paramName: String,
            composer: Composer,
            key: Int
        ): Boolean {
            // This throws before the group opens, so a null modifier never leaves a group open.
            Intrinsics.checkNotNullParameter(modifier, paramName)
            // The caller must close this replaceable group with the same key.
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }
    }
}
