// Stand-in for a queued change of Compose's SnapshotStateObserver (an observed value and its scope).
package unnamed;

/** A queued change to an observed-value map (ContextualValue adds a value). */
public interface PendingChange {
}
