// Stand-in for kotlinx.coroutines' reusable-continuation markers.
package unnamed;

/** Markers of a reusable continuation's state slot. */
public final class Markers {
    /** The slot is claimed but its outcome is not yet known. */
    public static final MarkerSymbol UNRESOLVED = new MarkerSymbol("REUSABLE_CLAIMED");

    private Markers() {
    }
}
