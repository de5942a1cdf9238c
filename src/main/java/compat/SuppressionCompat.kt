/*
 * Finds Throwable's one-argument addSuppressed by reflection when AddSuppressedHolder is first
 * used, then calls it through addSuppressed; if it is not found, the call does nothing.
 */
package compat

import java.lang.reflect.Method

open class SuppressionCompat {
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            var m: Method? = null
            val methods = Throwable::class.java.methods
            for (method in methods) {
                // Checks the name and a single Throwable parameter, so only that overload is kept.
                if (method.name == "addSuppressed" && method.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }) {
                    m = method
                    break
                }
            }
            addSuppressedMethod = m

            // Looks up getSuppressed; the result is not used.
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod

        // Attaches exception to cause's suppressed list; null skips the call.
        addSuppressedMethod?.invoke(cause, exception)
    }
}
