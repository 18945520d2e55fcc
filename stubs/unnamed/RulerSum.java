// Stand-in for the derivation of a ruler from several: kind 1 the largest (top), kind 0 the smallest (bottom).
package unnamed;

/** Combines ruler values. */
public final class RulerSum {
    public final RulerValue[] rulers;
    public final byte kind;

    public RulerSum(RulerValue[] rulers, byte kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
