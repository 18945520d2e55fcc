// Stand-in for Compose's shared empty arrays.
package unnamed;

/** Shared zero-length arrays. */
public final class EmptyArrays {
    public static final long[] LONGS = new long[0];

    private EmptyArrays() {
    }
}
