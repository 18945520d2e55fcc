// Stand-in for Compose UI's Alignment (BiasAlignment): a two-dimensional alignment inside a box.
package unnamed;

import android.view.Gravity;

/** A bias alignment: -1 start/top, 0 centre, 1 end/bottom on each axis. */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The Android gravity for this alignment. */
    public int gravity() {
        int h = horizontalBias < 0 ? Gravity.START : horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int v = verticalBias < 0 ? Gravity.TOP : verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        return h | v;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlignment a && a.horizontalBias == horizontalBias && a.verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
