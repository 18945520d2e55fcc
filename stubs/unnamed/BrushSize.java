// Stand-in for Compose UI's Size wrapper remembered by a text paint's shader brush.
package unnamed;

/** A packed Size value kept as the size a shader was built for. */
public final class BrushSize {
    public final long value;

    public BrushSize(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
