// Stand-in for kotlin.ranges.ClosedFloatingPointRange (a..b of floats).
package unnamed;

/** A closed range of floats from start to endInclusive. */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatRange && ((isEmpty() && ((FloatRange) o).isEmpty())
                || (start == ((FloatRange) o).start && endInclusive == ((FloatRange) o).endInclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
