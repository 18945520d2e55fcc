// Stand-in for Compose UI's DelegatingNode: a modifier node that can delegate to child nodes.
package unnamed;

import java.util.ArrayList;

/** A modifier node with delegate nodes. */
public abstract class DelegatingNodeBase extends AbstractBinding implements BaseNode {
    public final ArrayList<AbstractBinding> delegates = new ArrayList<>();

    public final void addChild(AbstractBinding node) {
        delegates.add(node);
        node.layoutNode = layoutNode;
    }

    public final void detachNode(AbstractBinding node) {
        delegates.remove(node);
        node.layoutNode = null;
    }

    public final void attach(AbstractBinding node) {
        addChild(node);
    }

    public final void attachNode(AbstractBinding node) {
        addChild(node);
    }
}
