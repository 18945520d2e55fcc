// Stand-in for Compose's SnapshotMutationPolicy: decides whether a state write is a change.
package unnamed;

/** Decides when two values of a state count as the same (no write, no recomposition). */
public interface SnapshotMutationPolicy {
    boolean equivalent(Object a, Object b);
}
