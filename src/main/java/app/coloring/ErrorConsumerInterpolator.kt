/*
 * Logs an error's message at debug level and prints its stack trace.
 */
package app.coloring

import io.reactivex.rxjava3.functions.Consumer as ErrorConsumer
import com.blankj.utilcode.util.LogUtils

class ErrorConsumerInterpolator : ErrorConsumer<Any> {

    override fun accept(throwable: Any) {
        // Any value that is not a Throwable throws ClassCastException here.
        val error = throwable as Throwable
        LogUtils.d("GCGCAGCAGCH::initSubView: " + error.message)
        error.printStackTrace()
    }
}
