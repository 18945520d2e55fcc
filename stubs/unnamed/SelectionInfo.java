// Stand-in for Compose's Selection as the selection manager holds it.
package unnamed;

/** The node the current selection belongs to. */
public final class SelectionInfo {
    public AttachedNode node;
}
