// Stand-in for Compose runtime's default-parameter marker constant.
package unnamed;

/** The marker passed as a default argument. */
public final class Defaults5 {
    public static final int defaultsMarker = 0;

    private Defaults5() {
    }
}
