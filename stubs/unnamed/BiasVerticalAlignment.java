// Stand-in for Compose's BiasAlignment.Vertical.
package unnamed;

/** Vertical alignment by bias: -1 top, 0 centre, 1 bottom. */
public final class BiasVerticalAlignment {
    public final float bias;

    public BiasVerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** Offset of an item of size within space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasVerticalAlignment && Float.compare(((BiasVerticalAlignment) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
