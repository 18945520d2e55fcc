// Stand-in for Compose's TraversableNode as the drag-and-drop visitor sees it.
package unnamed;

/** A node visited by a traversal; handled marks the one that took the event. */
public class TraversableNode {
    public boolean handled;
}
