// Stand-in for a queued "forget this scope" change of Compose's SnapshotStateObserver.
package unnamed;

/** Queued removal of every observation made for a scope. */
public final class RemovalRecord implements PendingChange {
    public final ScopedAction value;

    public RemovalRecord(ScopedAction value) {
        this.value = value;
    }
}
