// Stand-in for Compose's Anchor: a marked group position in a slot table.
package unnamed;

/** The index of the group it marks. */
public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
