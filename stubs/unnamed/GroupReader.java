// Stand-in for Compose's SlotReader over a flat group table.
package unnamed;

/**
 * Reads a flat group table: five ints per group (key, flags, parent, size in groups including
 * itself, first slot), with node groups flagged in bit 30 of flags and their nodes in nodes.
 */
public final class GroupReader {
    private static final int NODE_FLAG = 0x40000000;

    public final int[] groups;
    public final Object[] nodes;

    public GroupReader(int[] groups, Object[] nodes) {
        this.groups = groups;
        this.nodes = nodes;
    }

    public final boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_FLAG) != 0;
    }

    public final Object node(int group) {
        return nodes[group];
    }
}
