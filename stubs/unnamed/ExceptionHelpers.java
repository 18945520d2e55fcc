// Stand-in for androidx.collection's exception helpers.
package unnamed;

/** Throws collection exceptions. */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
