// Stand-in for Compose UI's LineBreak value class.
package unnamed;

/** A packed line-break strategy, strictness and word-break setting. */
public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineBreakValue v && v.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
