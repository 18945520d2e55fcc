// Stand-in for Kotlin's require() failure.
package unnamed;

/** A failed require(). */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
