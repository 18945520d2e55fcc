// Stand-in for a boxed pair of floats restored from a saved [first, second] list.
package unnamed;

/** Two floats. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatPair && ((FloatPair) o).first == first && ((FloatPair) o).second == second;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(first) * 31 + Float.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
