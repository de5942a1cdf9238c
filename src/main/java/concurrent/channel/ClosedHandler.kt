package concurrent.channel

import linked.Cancellable
import linked.Outcome
import linked.Outcomes

class ClosedHandler(
    future: ChannelNode,
    val failed: BaseChannel
) : Cancellable.Node(future) {
    /**
     * Returns null while the channel is pending, and Done once it no longer is.
     */
    override fun prepare(node: Cancellable?): Outcome? = if (failed.isPending()) null else Outcomes.Done
}
