// Stand-in for an overriding content colour provided down the tree (packed; 16 = unspecified).
package unnamed;

/** A colour that replaces the content colour where it is provided. */
public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
