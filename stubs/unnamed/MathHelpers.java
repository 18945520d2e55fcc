// Stand-in for Compose geometry helpers: Rect(offset, size) from packed Offset and Size values, and rounding to an IntRect.
package unnamed;

/** Builds rectangles from Compose's packed float pairs (high 32 bits: x/width, low 32 bits: y/height). */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static FloatRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        return new FloatRect(x, y, x + w, y + h);
    }

    /** Compose's Rect.roundToIntRect(). */
    public static Frame toIntRect(FloatRect rect) {
        return new Frame(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
