// Stand-in for Compose's Selection as the selection manager holds it.
package unnamed;

/** The current selection and the node it belongs to. */
public final class SelectionInfo {
    public AttachedNode node;
    public long range;
}
