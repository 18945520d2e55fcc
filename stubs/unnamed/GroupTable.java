// Stand-in for Compose's SlotTable as its group iterator reads it.
package unnamed;

/** A flat group table: five ints per group (key, flags, parent, size, first slot). */
public final class GroupTable {
    public int[] groups = new int[0];
    /** Bumped by every edit, so iterators can tell the table changed under them. */
    public int version;
    /** True while a writer is open on the table. */
    public boolean writing;
}
