// Stand-in for Compose UI's ParentDataModifier data holder (row/column child data).
package unnamed;

/** Child data of a row or column: weight, fill, and cross-axis alignment wrapper. */
public final class MutableBinding {
    public float weight;
    public boolean fill = true;
    public SourceWrapper wrapper;
}
