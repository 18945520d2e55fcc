// Stand-in for Compose's snapshotFlow subscription manager: which states each flow channel read, and signalling the channel on change.
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Records the states a snapshotFlow block reads (observerFor/startWatching/finishWatching around
 * one run of the block) and, through a global apply observer, sends Unit to the channel of every
 * flow that read a state when that state changes.
 */
public abstract class SubscriptionManager {
    private ChannelKey watching;
    private ScatterSet reads;
    private ChangeDispatcher registration;

    /** The read observer for one run of the block for channel. */
    public final UnaryFunction observerFor(ChannelKey channel) {
        return state -> {
            ScatterSet set = reads;
            if (set != null && watching == channel) {
                set.add(state);
            }
            return Unit.INSTANCE;
        };
    }

    /** Starts recording the reads of a run of the block for channel. */
    public void startWatching(ChannelKey channel) {
        watching = channel;
        reads = new ScatterSet();
    }

    /** Makes the reads just recorded the channel's subscriptions and listens for changes to them. */
    public final void finishWatching() {
        ChannelKey channel = watching;
        ScatterSet set = reads;
        watching = null;
        reads = null;
        if (channel != null) {
            replace(channel, set);
        }
        commit();
    }

    /** Listens for state changes (once). */
    public final void commit() {
        synchronized (SnapshotGlobals.globalLock) {
            if (registration != null) {
                return;
            }
            kotlin.jvm.functions.Function2<Object, Object, Object> observer = (changed, snapshot) -> {
                for (Object state : (Set<?>) changed) {
                    changed(state);
                }
                return Unit.INSTANCE;
            };
            ArrayList<Object> observers = new ArrayList<>(SnapshotGlobals.globalObservers);
            observers.add(observer);
            SnapshotGlobals.globalObservers = observers;
            registration = new ChangeDispatcher(observer);
        }
    }

    /** Stops listening for changes. */
    public final void dispose() {
        synchronized (SnapshotGlobals.globalLock) {
            if (registration != null) {
                registration.release();
                registration = null;
            }
        }
    }

    /** Drops the subscriptions of channel (its flow ended). */
    public abstract void unsubscribe(ChannelKey channel);

    abstract void replace(ChannelKey channel, ScatterSet states);

    /** Called for each changed state: signals the channels subscribed to it. */
    abstract void changed(Object state);
}
