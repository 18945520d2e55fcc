// Stand-in for Compose foundation's rowMeasurePolicy.
package unnamed;

import android.view.Gravity;

/** Row measure policies: children start to end, placed across by the vertical alignment. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(ColumnArrangement arrangement, Object verticalAlignment, ComposerImpl composer, int changed) {
        return new RowMeasurePolicy(arrangement, LayoutPolicy.gravityOf(verticalAlignment, Gravity.TOP));
    }
}
