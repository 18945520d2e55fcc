// Stand-in for Compose's SlotTable as an insert table of the change list: groups laid out as TableReader's.
package unnamed;

/** A table of groups (five ints each, as in TableReader) with their nodes. */
public final class InsertSlotTable {
    public int[] groups = new int[0];
    public Object[] nodes = new Object[0];

    /** The group index an anchor points at. */
    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }
}
