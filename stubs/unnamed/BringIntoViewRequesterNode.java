// Stand-in for Compose foundation's BringIntoViewRequesterNode.
package unnamed;

/** The modifier node of a bring-into-view requester; requester is the one it is attached to. */
public final class BringIntoViewRequesterNode extends ModifierNode {
    public BringIntoViewRequesterImpl requester;
}
