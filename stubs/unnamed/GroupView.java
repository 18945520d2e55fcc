// Stand-in for Compose's SlotTableGroup: one group of a GroupTable as the iterator hands it out.
package unnamed;

/** Group index of table, valid for table version version. */
public final class GroupView {
    public final GroupTable table;
    public final int index;
    public final int version;

    public GroupView(GroupTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }
}
