/*
 * Holds debug helpers: a shared mutable info slot, a compact local-time timestamp and a nanosecond
 * duration formatter.
 */
package app.animation

import JalraFen.GC9Gc9G9.entity.AfInfoBean
import java.text.SimpleDateFormat
import java.util.Date

object DebugUtils {

    @JvmField
    var afInfo: AfInfoBean? = null

    @JvmStatic
    fun timestamp(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())

    /** Rounds a nanosecond duration to s, ms or µs and right-aligns it in six characters. */
    @JvmStatic
    fun formatDuration(durationNS: Long): String {
        // Half a unit is added to positive values and subtracted from negative ones before
        // truncating division, which rounds halves away from zero; the 999_500 cutoffs move a
        // value that would round to 1000 into the next unit, e.g. 999_499 ns gives 999 µs.
        val formatted = when {
            durationNS <= -999_500_000 -> ((durationNS - 500_000_000) / 1_000_000_000).toString() + " s "
            durationNS <= -999_500 -> ((durationNS - 500_000) / 1_000_000).toString() + " ms"
            durationNS <= 0 -> ((durationNS - 500) / 1_000).toString() + " µs"
            durationNS < 999_500 -> ((durationNS + 500) / 1_000).toString() + " µs"
            durationNS < 999_500_000 -> ((durationNS + 500_000) / 1_000_000).toString() + " ms"
            else -> ((durationNS + 500_000_000) / 1_000_000_000).toString() + " s "
        }
        return String.format("%6s", formatted)
    }
}
