/*
 * Keeps an identity-keyed set of observed values up to date by queuing change records and applying
 * them in one batch under the inherited lock. On creation it registers a notification callback in
 * the global observer list and hands that same callback to its dispatcher. Per-scope callbacks are
 * built lazily and cached so that repeated lookups for one scope return the same object.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Queues read and removal records and applies them to the observed-state map in batches under
 * the shared lock; registers itself with the global observer list on creation.
 */
public final class StateObserver extends InstallHandle {

    /**
     * Written only while holding the lock, both in applyPending and in dispose.
     */
    public final IdentityMap observedSet = ScopeMaps.newIdentityMap();
    /**
     * Filled without the lock; entries wait here until applyPending runs.
     */
    public final ArrayList pendingChanges = new ArrayList<>();
    public final IdentityMap observerCache = new IdentityMap();
    public final ChangeDispatcher dispatcher;

    public StateObserver() {
        super((byte) 1);
        // The same callback object is both registered globally and passed to the dispatcher, so
        // the two stay paired.
        SwitchLambda sendNotification = new SwitchLambda(this, (byte) 15);
        SnapshotGlobals.setCurrent(SnapshotGlobals.globalSnapshot);
        // Taking the global lock keeps two observers created at once from overwriting each other's
        // addition to the list.
        synchronized (SnapshotGlobals.globalLock) {
            SnapshotGlobals.globalObservers = ListUtil.plusElement(SnapshotGlobals.globalObservers, sendNotification);
        }
        this.dispatcher = new ChangeDispatcher(sendNotification);
    }

    @Override
    public final void track(ScopedAction action) {
        // Only queues the removal; observedSet does not change until applyPending runs.
        RemovalRecord record = new RemovalRecord(action);
        this.pendingChanges.add(record);
    }

    @Override
    public final void applyPending() {
        // Records are applied in queue order, so a removal queued after an addition for the same
        // value wins.
        synchronized (lock) {
            ArrayList changes = pendingChanges;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PendingChange item = (PendingChange) changes.get(i);
                if (item instanceof ContextualValue) {
                    ScopeMaps.addContextual(observedSet, ((ContextualValue) item).value, ((ContextualValue) item).context);
                } else if (!(item instanceof RemovalRecord)) {
                    // Any record type other than these two stops the batch with an exception, and
                    // the queue is then left uncleared.
                    throw new UnmatchedBranchException();
                } else {
                    ScopeMaps.removeRecord(observedSet, ((RemovalRecord) item).value);
                }
            }
        }
        // Cleared after the lock is released, so every record is applied exactly once.
        pendingChanges.clear();
    }

    @Override
    public final void dispose() {
        // Releases the dispatcher first, then empties the queue, the callback cache and, under the
        // lock, the observed set.
        dispatcher.release();
        this.pendingChanges.clear();
        this.observerCache.clear();
        synchronized (lock) {
            this.observedSet.clear();
        }
    }

    @Override
    public final UnaryFunction callbackFor(ScopedAction scope) {
        IdentityMap cache = this.observerCache;
        UnaryFunction callback = (UnaryFunction) cache.get(scope);
        // On a miss the new callback is written straight into the slot arrays rather than through
        // a put call.
        if (callback == null) {
            callback = new CapturingSwitchLambda(this, scope, (byte) 20);
            int index = cache.findInsertIndex(scope);
            // A negative result encodes the free slot as its bitwise complement.
            if (index < 0) {
                index = ~index;
            }
            Object[] values = cache.values;
            Object previous = values[index];
            cache.keys[index] = scope;
            values[index] = callback;
        }
        return callback;
    }

    @Override
    public final void remove(ObservedScope scope) {
        // Drops the cached callback, then queues and applies the removal immediately instead of
        // waiting for the next batch.
        this.observerCache.remove(scope);
        track(scope);
        applyPending();
    }
}
