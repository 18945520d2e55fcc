// Stand-in for small error helpers (Kotlin require/check/index checks) called under this name.
package unnamed;

/** Each throws: m an IllegalArgumentException, p an IllegalStateException, h an IndexOutOfBoundsException. */
public final class wb {
    private wb() {
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
