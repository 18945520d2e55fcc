// Stand-in for Compose foundation's column measure policy (the Column form of RowColumnMeasurePolicy).
package unnamed;

/** A column's LayoutPolicy: children top to bottom, aligned across by crossGravity. */
public final class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(ColumnArrangement arrangement, int crossGravity) {
        super(COLUMN, arrangement, crossGravity, false);
    }
}
