// Stand-in for small Compose runtime helpers called under this name (snapshot "unsupported").
package unnamed;

/** throwUnsupported: the operation is not supported on this kind of snapshot. */
public final class Serialization {
    private Serialization() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
