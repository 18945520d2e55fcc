// Stand-in for Compose runtime's snapshot-flow subscription handle.
package unnamed;

/** One subscription of a snapshot flow manager; compared by identity. */
public final class SnapshotSubscription {
}
