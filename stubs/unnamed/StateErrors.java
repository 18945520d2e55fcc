// Stand-in for Kotlin's check() failure.
package unnamed;

/** A failed check(). */
public final class StateErrors {
    private StateErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
