// Stand-in for the spilled state of a callbackFlow's collect (FlowCollectContinuation.stateA).
package unnamed;

/** A running collection: the channel the producer fills and the collector it is emitted to. */
public final class FlowState {
    public final ChannelCore channel;
    public final FlowCollector collector;

    public FlowState(ChannelCore channel, FlowCollector collector) {
        this.channel = channel;
        this.collector = collector;
    }
}
