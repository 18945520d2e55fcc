// Stand-in for Kotlin's range-check exceptions.
package unnamed;

/** Throwing helpers for index checks. */
public final class Throws {
    private Throws() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
