// Stand-in for Compose's Alignment.Vertical (BiasAlignment.Vertical): cross-axis placement in a row.
package unnamed;

import android.view.Gravity;

/** Vertical placement by bias: -1 top, 0 centre, 1 bottom. */
public final class RowAlignment {
    public final float bias;

    public RowAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    /** The Android gravity for this alignment. */
    public int gravity() {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowAlignment && ((RowAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
