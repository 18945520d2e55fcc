package unnamed;

import java.util.List;

public final class ItemFilter {
    public final NodeConfig source;
    public final IdSet filtered;

    /**
     * Keeps the ids of the node's children that pass the predicate, in child order. The set is
     * sized to the child count.
     */
    public ItemFilter(TreeNode node, ItemPredicate predicate) {
        this.source = node.config;
        List list = TreeNode.getChildren(4, node);
        this.filtered = new IdSet(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) list.get(i);
            if (predicate.test(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
