// Stand-in for Compose UI's Offset value class (boxed).
package unnamed;

/** A packed Offset. */
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
