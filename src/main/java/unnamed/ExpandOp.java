/*
 * Change operation that copies a group, found by an anchor, from another slot table into the table
 * being written, between beginInsert and endInsert.
 */
package unnamed;

public final class ExpandOp extends ChangeOperation {
  public static final ExpandOp DEFAULT = new ExpandOp(0, 2, 1);

  @Override
  public final void applyReference(OperationArgs bufferPlanBuilder, TargetApplier bufferWriter, TableReader tableCollector, ReferenceContext globalTableCollector, OperationErrors tableInfo) {
    // Object slot 1 holds the source table and slot 0 the anchor, which anchorIndex turns into an
    // index in that table.
    InsertSlotTable operands = (InsertSlotTable) bufferPlanBuilder.objectAt(1);
    GroupAnchor type = (GroupAnchor) bufferPlanBuilder.objectAt(0);

    tableCollector.beginInsert();

    type.getClass();
    tableCollector.insertGroupFrom(operands, operands.anchorIndex(type));

    tableCollector.endInsert();
  }
  public ExpandOp(int ints, int schema, int format) {
    super(ints, schema, format);
  }
}
