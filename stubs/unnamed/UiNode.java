// Stand-in for Compose UI's SemanticsNode: one node of the semantics tree over the layout nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A semantics node. The view bridge builds no semantics tree (Android views carry their own
 * accessibility), so nodes exist only where a caller makes them; they report their layout node's
 * bounds.
 */
public final class UiNode {
    public final int id;
    public final Names layoutNode;
    public final UiNodeConfig unmergedConfig;
    public final AbstractBinding outer;
    public UiNode parentNode;
    public final List<UiNode> children = new ArrayList<>();
    public FloatRect bounds = FloatRect.ZERO;
    public boolean placeholder;

    public UiNode(int id, Names layoutNode, UiNodeConfig unmergedConfig, AbstractBinding outer) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.outer = outer;
    }

    /** The children to report; the flags (include fake nodes, unmerged...) make no difference here. */
    public static List childrenOf(int flags, UiNode node) {
        return node.children;
    }

    public UiNode parent() {
        return parentNode;
    }

    public UiNodeConfig config() {
        return unmergedConfig;
    }

    public AbstractBinding outerNode() {
        return outer;
    }

    public Coordinator coordinator() {
        return null;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public FloatRect boundsInRoot() {
        return bounds;
    }

    public FloatRect touchBounds() {
        return bounds;
    }
}
