// Stand-in for Kotlin's throwing helpers (require, error, unsupported).
package unnamed;

/** Throwing helpers. */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
