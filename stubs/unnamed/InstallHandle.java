// Stand-in for the base of Compose's state-read observers (SnapshotStateObserver; snapshotFlow's manager).
package unnamed;

/**
 * An observer of state reads made on behalf of scopes. This base (kind 0, Placeholder) observes
 * nothing, so it has nothing to track, apply or release; StateObserver overrides every method.
 */
public class InstallHandle {
    public final Object lock = new Object();
    public final byte kind;

    public InstallHandle(byte kind) {
        this.kind = kind;
    }

    /** Queues the removal of scope's observations. */
    public void track(ScopedAction scope) {
    }

    /** Applies the queued observation changes. */
    public void applyPending() {
    }

    public void dispose() {
    }

    /** The read observer that records reads for scope; none when nothing is observed. */
    public UnaryFunction callbackFor(ScopedAction scope) {
        return null;
    }

    /** Stops observing for scope at once. */
    public void remove(ObservedScope scope) {
    }
}
