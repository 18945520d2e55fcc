// Stand-in for Compose foundation's columnMeasurePolicy.
package unnamed;

import android.view.Gravity;

/** Column measure policies: children top to bottom, aligned to the start. */
public final class Columns {
    private Columns() {
    }

    public static LayoutPolicy measurePolicy(ColumnArrangement arrangement, Composer2 composer, int changed) {
        return new LayoutPolicy(LayoutPolicy.COLUMN, arrangement, Gravity.START, false);
    }
}
