// Stand-in for Compose foundation's row measure policy (the Row form of RowColumnMeasurePolicy).
package unnamed;

/** A row's LayoutPolicy: children start to end, placed across by crossGravity. */
public final class RowMeasurePolicy extends LayoutPolicy {
    public RowMeasurePolicy(ColumnArrangement arrangement, int crossGravity) {
        super(ROW, arrangement, crossGravity, false);
    }
}
