// Stand-in for Compose foundation's RowColumnParentData of a row or column child.
package unnamed;

/** A row/column child's weight and fill flag. */
public class LayoutConstraints {
    public float weight;
    public boolean fill = true;
}
