// Stand-in for Compose's TextRange boxed: a text selection packed into one long (start high, end low).
package unnamed;

/** A boxed text range; packed holds start in the high 32 bits and end in the low 32 bits. */
public final class RangeValue {
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }

    public int getStart() {
        return (int) (packed >> 32);
    }

    public int getEnd() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeValue && ((RangeValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart() + ", " + getEnd() + ")";
    }
}
