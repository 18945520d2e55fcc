// Stand-in for Compose UI geometry precondition failures.
package unnamed;

/** Throws geometry precondition failures. */
public final class GeometryErrors {
    private GeometryErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
