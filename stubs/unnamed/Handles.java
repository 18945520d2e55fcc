// Stand-in for Compose's no-op DisposableHandle.
package unnamed;

/** Shared handles. */
public final class Handles {
    /** A handle with nothing to dispose (subscribing after a failure). */
    public static final Handle EMPTY = new Handle();

    private Handles() {
    }
}
