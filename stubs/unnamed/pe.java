// Stand-in for Compose's BiasAlignment.Vertical.
package unnamed;

/** Vertical alignment by bias a: -1 top, 0 centre, 1 bottom. */
public final class pe {
    public final float a;

    public pe(float bias) {
        this.a = bias;
    }

    /** Offset of an item of size within space. */
    public int a(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pe && Float.compare(((pe) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + a + ")";
    }
}
