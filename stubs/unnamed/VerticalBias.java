// Stand-in for Compose's BiasAlignment.Vertical: places content along a vertical span by a bias in -1..1.
package unnamed;

/** A vertical alignment by bias (-1 top, 0 centre, 1 bottom). */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }
}
