/*
 * Walks the top-level groups of a table between two indices, jumping over each group's contents by
 * its size, and reports a concurrent modification if the table's version changes.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final GroupTable table;
    public final int end;
    public int index;
    public final int version;

    public RangeIterator(GroupTable table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        // The version is captured at creation; creating an iterator while the table is being
        // written is reported at once.
        version = table.version;
        if (table.writing) {
            TableErrors.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.table;
        int currentVersion = table.version;
        int version = this.version;
        if (currentVersion != version) {
            TableErrors.concurrentModification();
        }
        // The next index is current plus the group's size, e.g. a group at 4 with size 3 moves
        // index to 7.
        int current = this.index;
        // Each group takes five ints; the fourth holds its size.
        this.index = table.groups[current * 5 + 3] + current;
        return new GroupView(table, current, version);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
