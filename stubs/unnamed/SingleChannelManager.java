// Stand-in for Compose's snapshotFlow manager of one flow channel.
package unnamed;

/** Subscriptions of a single channel (set on its first run): the states its last run read. */
public class SingleChannelManager extends SubscriptionManager {
    public volatile ChannelKey channel;
    public volatile ScatterSet subscriptions;
    /** The lone subscription when there is no set; this stand-in always keeps a set, so it stays null. */
    public Object subscription;

    @Override
    public void startWatching(ChannelKey channel) {
        if (this.channel == null) {
            this.channel = channel;
        }
        super.startWatching(channel);
    }

    @Override
    void replace(ChannelKey channel, ScatterSet states) {
        subscriptions = states;
    }

    @Override
    public void unsubscribe(ChannelKey channel) {
        if (channel.equals(this.channel)) {
            subscriptions = null;
        }
    }

    @Override
    void changed(Object state) {
        ScatterSet set = subscriptions;
        ChannelKey target = channel;
        if (set != null && target != null && set.contains(state)) {
            target.trySend(Unit.INSTANCE);
        }
    }
}
