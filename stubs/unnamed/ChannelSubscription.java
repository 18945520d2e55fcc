// Stand-in for Compose's snapshotFlow subscription entry.
package unnamed;

/** A state read by the flow behind channel. */
public final class ChannelSubscription {
    public final Object state;
    public final ChannelKey channel;

    public ChannelSubscription(Object state, ChannelKey channel) {
        this.state = state;
        this.channel = channel;
    }
}
