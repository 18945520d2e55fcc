// Stand-in for Compose runtime's invalidation/anchor entry kept in a list sorted by slot position.
package unnamed;

/** An entry of a position-sorted list. */
public class PositionedEntry {
    public int position;
}
