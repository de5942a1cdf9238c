/*
 * Iterates a channel, suspending in hasNext while next returns without suspending.
 */
package concurrent.channel

interface ChannelIterator<out E> {
    suspend fun hasNext(): Boolean

    operator fun next(): E
}
