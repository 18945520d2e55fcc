// Stand-in for Compose's Anchor: a marked group position in a slot table.
package unnamed;

/** The index of the group it marks. */
public final class kb0 {
    public int location;

    public kb0(int location) {
        this.location = location;
    }
}
