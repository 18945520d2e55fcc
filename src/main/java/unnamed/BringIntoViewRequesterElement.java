/*
 * A Compose modifier element that ties a node to a BringIntoViewRequesterImpl. create gives a new
 * node the requester. update moves an existing node from its old requester's node list to the new
 * requester's list. Equality and hashCode depend only on the requester, so an element with the
 * same requester counts as unchanged.
 */
package unnamed;

final class BringIntoViewRequesterElement extends ModifierNodeElement {
    public final BringIntoViewRequesterImpl requester;

    public BringIntoViewRequesterElement(BringIntoViewRequesterImpl requester) {
        this.requester = requester;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BringIntoViewRequesterElement) && ObjectUtil.areEqual(this.requester, ((BringIntoViewRequesterElement) obj).requester);
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        BringIntoViewRequesterNode node = new BringIntoViewRequesterNode();
        node.requester = this.requester;
        return node;
    }

    @Override
    public final void update(ModifierNode h) {
        BringIntoViewRequesterNode node = (BringIntoViewRequesterNode) h;
        BringIntoViewRequesterImpl oldRequester = node.requester;
        // The node is detached before being attached, so it is never listed under two requesters.
        // A null requester on either side is simply skipped.
        if (oldRequester != null) {
            oldRequester.nodes.detach(node);
        }
        BringIntoViewRequesterImpl newRequester = this.requester;
        if (newRequester != null) {
            newRequester.nodes.attach(node);
        }
        node.requester = newRequester;
    }

    public final int hashCode() {
        BringIntoViewRequesterImpl requester = this.requester;
        if (requester == null) {
            return 0;
        }
        return requester.hashCode();
    }
}
