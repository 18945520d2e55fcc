// Stand-in for Compose UI's Ruler: a horizontal (kind 0) or vertical (kind 1) ruler, possibly derived from others.
package unnamed;

/** A ruler; calculation derives it from other rulers (null for a plain ruler). */
public final class RulerValue {
    public final Object calculation;
    public final byte kind;

    public RulerValue(Object calculation, byte kind) {
        this.calculation = calculation;
        this.kind = kind;
    }
}
