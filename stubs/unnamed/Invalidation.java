// Stand-in for Compose UI's observeReads/scheduling of a node callback.
package unnamed;

/** Runs a node callback now (reads are not tracked per node in the stand-in). */
public final class Invalidation {
    private Invalidation() {
    }

    public static void scheduleNode(AbstractBinding node, Action callback) {
        callback.invoke();
    }
}
