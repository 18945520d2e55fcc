/*
 * Holds an immutable axis-aligned rectangle as four float edges and offers containment, overlap,
 * intersection and translation, plus helpers that read or write points, sizes and offsets packed
 * into one long. Containment is half-open on the right and bottom edges, and overlap is strict, so
 * rectangles that only touch do not overlap.
 */
package unnamed;

// Packed longs hold x in the high 32 bits and y in the low 32 bits.
public final class FloatRect {
    /**
     * Shared all-zero rectangle; isEmpty reports it as empty.
     */
    public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Left and top are inclusive, right and bottom exclusive: (0,0,10,10) contains (0,0) but not
     * (10,5). A NaN coordinate fails every comparison and yields false.
     */
    public boolean containsPacked(long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        return x >= left & x < right & y >= top & y < bottom;
    }

    public long centerPacked() {
        // The low half is masked with 0xFFFFFFFFL because widening a negative int sign-extends it
        // and would overwrite x; for left 2 and right 10, x is (10-2)/2+2 = 6.
        return (long) Float.floatToRawIntBits((right - left) / 2.0F + left) << 32 | (Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xFFFFFFFFL);
    }

    public long sizePacked() {
        long rawIntBits = Float.floatToRawIntBits(right - left);
        return (rawIntBits << 32) | (Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL);
    }

    public long topLeftPacked() {
        return (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    /**
     * Never null: disjoint inputs give an inverted rectangle, e.g. (0,0,5,5) with (10,10,20,20)
     * gives (10,10,5,5), which isEmpty reports as empty.
     */
    public FloatRect intersect(FloatRect other) {
        return new FloatRect(
                Math.max(left, other.left),
                Math.max(top, other.top),
                Math.min(right, other.right),
                Math.min(bottom, other.bottom)
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatRect)) return false;
        FloatRect other = (FloatRect) obj;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, consistent with
        // Float.hashCode used in hashCode.
        if (Float.compare(left, other.left) != 0) return false;
        if (Float.compare(top, other.top) != 0) return false;
        if (Float.compare(right, other.right) != 0) return false;
        return Float.compare(bottom, other.bottom) == 0;
    }

    public boolean isEmpty() {
        // A zero width or height already counts as empty, so (3,0,3,5) is empty.
        return left >= right | top >= bottom;
    }

    public boolean overlaps(FloatRect other) {
        // Strict comparisons: (0,0,5,5) and (5,0,10,5) share an edge, but 5 < 5 fails, so they do
        // not overlap.
        return left < other.right &
                other.left < right &
                top < other.bottom &
                other.top < bottom;
    }

    public FloatRect translate(float dx, float dy) {
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left) * 31;
        result = CommonUtils.hashFloat(top, result, 31);
        result = CommonUtils.hashFloat(right, result, 31);
        return result + Float.hashCode(bottom);
    }

    /**
     * The high half shifts left and right, the low half shifts top and bottom.
     */
    public FloatRect translatePacked(long offset) {
        return new FloatRect(
                Float.intBitsToFloat((int) (offset >> 32)) + left,
                Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + top,
                Float.intBitsToFloat((int) (offset >> 32)) + right,
                Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + bottom
        );
    }

    @Override
    public String toString() {
        String leftStr = FloatFormat.format(left);
        String topStr = FloatFormat.format(top);
        String rightStr = FloatFormat.format(right);
        String bottomStr = FloatFormat.format(bottom);
        return CommonUtils.buildStrings("Rect.fromLTRB(", leftStr, ", ", topStr, ", ").append(rightStr).append(", ").append(bottomStr).append(")").toString();
    }
}
