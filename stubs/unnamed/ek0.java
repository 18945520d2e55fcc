// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text selection manager (DispatchLambda kind 15): d is its field state; d(...) places the cursor. */
public class ek0 {
    public Object d;
    /** The last cursor placement: the value, the pointer position (packed) and the adjustment. */
    public w52.Value lastValue;
    public long lastPosition;
    public uf1 lastAdjustment;

    /** Places the selection at position in value (a tap in the field). */
    public void d(w52.Value value, long position, boolean extend, uf1 adjustment) {
        lastValue = value;
        lastPosition = position;
        lastAdjustment = adjustment;
    }
}
