/*
 * Captures a node's config and the ids of those children from UiNode.childrenOf(4, node) that pass
 * the predicate, in list order. The IdSet is sized to the full child count before filtering.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
    public final UiNodeConfig source;
    public final IdSet filtered;

    public ItemFilter(UiNode node, ItemPredicate predicate) {
        this.source = node.config();
        List list = UiNode.childrenOf(4, node);
        this.filtered = new IdSet(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            UiNode child = (UiNode) list.get(i);
            if (predicate.test(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
