// Stand-in for Compose foundation's Arrangement (Top/Start/Center and spacedBy): spacing and main-axis gravity of a row or column.
package unnamed;

import android.view.Gravity;

/** Main-axis arrangement: a gap between children (dp) and where the group sits along the axis. */
public final class ColumnArrangement {
    public final float spacing;
    public final int gravity;
    public final Object alignment;

    /** Arrangement.spacedBy(spacing, alignment): children spaced, packed at the start. */
    public ColumnArrangement(float spacing, Object alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.gravity = LayoutPolicy.gravityOf(alignment, Gravity.START);
    }

    ColumnArrangement(float spacing, int gravity) {
        this.spacing = spacing;
        this.alignment = null;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnArrangement a && a.spacing == spacing && a.gravity == gravity;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing) * 31 + gravity;
    }
}
