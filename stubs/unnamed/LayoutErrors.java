// Stand-in for Compose UI layout precondition failures.
package unnamed;

/** Throws layout state errors. */
public final class LayoutErrors {
    private LayoutErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
