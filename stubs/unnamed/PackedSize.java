// Stand-in for Compose's Size: width and height floats packed into one long (width high).
package unnamed;

/** Reads the two halves of a packed size. */
public final class PackedSize {
    private PackedSize() {}

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
