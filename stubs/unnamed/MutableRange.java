// Stand-in for Compose UI's CollectionInfo (row and column counts).
package unnamed;

/** Row and column counts of a collection. */
public final class MutableRange {
    public int rowCount;
    public int columnCount;
}
