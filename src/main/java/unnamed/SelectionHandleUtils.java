/*
 * Holds the semantics key for selection handle info and a helper on two floats packed into one
 * long.
 */
package unnamed;

public abstract class SelectionHandleUtils {
    public static final AccessibilityKey handleInfoKey;

    /**
     * High float kept, low float minus one: (3.0, 5.0) becomes (3.0, 4.0).
     */
    public static final long decrementSecondComponent(long j) {
        int floatToRawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)));
        int floatToRawIntBits2 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f);
        return ((long) floatToRawIntBits) << 32 | (((long) floatToRawIntBits2) & 4294967295L);
    }

    static {
        handleInfoKey = new AccessibilityKey("SelectionHandleInfo");
    }
}
