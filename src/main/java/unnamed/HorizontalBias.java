/*
 * Places content horizontally by a bias where -1 is the start edge, 0 the centre and 1 the end
 * edge; the bias is flipped for right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float bias = this.bias;
        // Mirror the bias for right-to-left layouts
        if (layoutDirection != LayoutDirection.Ltr) {
            bias *= -1;
        }
        // Offset = round((space - size) / 2 * (bias + 1)); with space 100 and size 20, bias -1
        // gives 0, bias 0 gives 40 and bias 1 gives 80.
        return Math.round(((space - size) / 2.0f) * (bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HorizontalBias) && Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
