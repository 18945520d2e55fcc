// Stand-in for Compose foundation's BringIntoViewRequester implementation.
package unnamed;

import java.util.ArrayList;

/** A requester and the modifier nodes (BringIntoViewRequesterNode) it is attached to: nodes.attach adds one, nodes.detach removes one. */
public final class BringIntoViewRequesterImpl {
    public final Nodes nodes = new Nodes();

    /** The attached nodes. */
    public static final class Nodes {
        public final ArrayList<BringIntoViewRequesterNode> list = new ArrayList<>();

        public void attach(BringIntoViewRequesterNode node) {
            list.add(node);
        }

        public void detach(BringIntoViewRequesterNode node) {
            list.remove(node);
        }
    }
}
