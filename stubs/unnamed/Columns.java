// Stand-in for Compose foundation's columnMeasurePolicy.
package unnamed;

import android.view.Gravity;

/** Column measure policies: children top to bottom, aligned to the start. */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(ColumnArrangement arrangement, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, Gravity.START);
    }
}
