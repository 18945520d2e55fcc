// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text selection manager (DispatchLambda kind 15): d is its field state; d(...) places the cursor. */
public class ek0 {
    public Object d;

    /** Places the selection at position in value; its only caller (DispatchLambda kind 15) is never created, so it does nothing. */
    public void d(w52.Value value, long position, boolean extend, uf1 adjustment) {
    }
}
