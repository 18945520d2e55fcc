// Stand-in for Compose's snapshotFlow manager shared by several flow channels.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Subscriptions of several channels: one (state, channel) pair per state a channel's last run read. */
public final class MultiChannelManager extends SubscriptionManager {
    public final CopyOnWriteArrayList<ChannelSubscription> subscriptions = new CopyOnWriteArrayList<>();

    @Override
    void replace(ChannelKey channel, ScatterSet states) {
        ArrayList<ChannelSubscription> added = new ArrayList<>();
        for (int i = 0; i < states.elements.length; i++) {
            if ((states.metadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                added.add(new ChannelSubscription(states.elements[i], channel));
            }
        }
        unsubscribe(channel);
        subscriptions.addAll(added);
    }

    @Override
    public void unsubscribe(ChannelKey channel) {
        subscriptions.removeIf(s -> s.channel.equals(channel));
    }

    @Override
    void changed(Object state) {
        for (ChannelSubscription s : subscriptions) {
            if (s.state.equals(state)) {
                s.channel.trySend(Unit.INSTANCE);
            }
        }
    }
}
