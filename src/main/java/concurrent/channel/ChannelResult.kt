/*
 * Wraps one channel outcome, where value is either an element or a Failed marker, and Closed adds
 * the close cause. getOrThrow checks a raw value and returns normally unless it is a failure.
 */
package concurrent.channel

class ChannelResult<out T>(
    val value: Any?
) {
    override fun equals(other: Any?) = other is ChannelResult<*> && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String =
        when (value) {

            is Closed -> value.toString()

            else -> "Value($value)"
        }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
         * for two causeless Closed values.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @JvmField
        val FAILED: Failed =
            Failed()

        @JvmStatic
        fun getOrThrow(o: Any?) {
            if (o !is Failed) return
            if (o is Closed) {
                val cause = o.cause
                if (cause != null) throw cause
            }
            // This is reached for FAILED and for a Closed with no cause; a Closed with a cause
            // rethrows that cause instead.
            throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $o")
        }
    }
}
