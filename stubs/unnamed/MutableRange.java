// Stand-in for Compose UI's CollectionInfo (row and column counts).
package unnamed;

/** Row and column counts of a collection. */
public final class MutableRange {
    public final int rowCount;
    public final int columnCount;

    public MutableRange(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
