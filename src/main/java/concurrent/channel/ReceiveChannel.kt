/*
 * Declares the receiving side of a channel: suspending receive and send, non-suspending pollValue
 * and cancel, and iteration.
 */
package concurrent.channel

import java.util.concurrent.CancellationException

interface ReceiveChannel<out E> {
    suspend fun receive(): ChannelResult<E>
    suspend fun send(): Any?
    fun pollValue(): Any
    fun cancel(cause: CancellationException)
    operator fun iterator(): ChannelIterator<E>
}
