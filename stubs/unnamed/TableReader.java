// Stand-in for Compose's SlotWriter as the change-list operations use it: a flat table of groups.
package unnamed;

/**
 * Groups of a slot table in one int array, groups, five ints each: key, flags (node count in the
 * low 26 bits, bit 30 set for a node group), parent, size (the group and all below it), data. nodes
 * holds each node group's node. currentGroup is the current group, parent its parent (-1 at the
 * root), currentGroupEnd the parent's end.
 * The stand-in composer keeps its own group tree (ComposerImpl), so only operations built by hand use this.
 */
public final class TableReader {
    static final int NODE = 1 << 30, COUNT = 0x3ffffff;
    public int[] groups = new int[0];
    public Object[] nodes = new Object[0];
    public int groupCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;
    public int inserting;

    /** Address of group index in groups (no gap here, so the index itself). */
    public int groupAddress(int index) {
        return index;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE) != 0;
    }

    public int parentOf(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public int groupSize(int group) {
        return groups[group * 5 + 3];
    }

    /** Whether index lies in group. */
    public boolean indexInGroup(int index, int group) {
        return index >= group && index < group + groupSize(group);
    }

    public Object nodeAt(int group) {
        return nodes[group];
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    /** Enters the current group. */
    public void startGroup() {
        parent = currentGroup;
        currentGroupEnd = currentGroup + groupSize(currentGroup);
        currentGroup++;
    }

    /** Skips the current group; returns the nodes it adds to its parent. */
    public int skipGroup() {
        int group = currentGroup;
        currentGroup += groupSize(group);
        return isNode(group) ? 1 : groups[group * 5 + 1] & COUNT;
    }

    public boolean indexInParent(int index) {
        return index > parent && index < currentGroupEnd;
    }

    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    /** Leaves the parent group. */
    public void endGroup() {
        currentGroup = currentGroupEnd;
        parent = parent < 0 ? -1 : groups[parent * 5 + 2];
        currentGroupEnd = parent < 0 ? groupCount : parent + groupSize(parent);
    }

    public void beginInsert() {
        inserting++;
    }

    public void endInsert() {
        inserting--;
    }

    /** Inserts a copy of from's group index (with all below it) at the current group, under the current parent. */
    public void insertGroupFrom(InsertSlotTable from, int index) {
        int size = from.groups[index * 5 + 3];
        int at = currentGroup;
        int[] groups = new int[(groupCount + size) * 5];
        Object[] moved = new Object[groupCount + size];
        System.arraycopy(groups, 0, groups, 0, at * 5);
        System.arraycopy(from.groups, index * 5, groups, at * 5, size * 5);
        System.arraycopy(groups, at * 5, groups, (at + size) * 5, (groupCount - at) * 5);
        System.arraycopy(nodes, 0, moved, 0, at);
        System.arraycopy(from.nodes, index, moved, at, size);
        System.arraycopy(nodes, at, moved, at + size, groupCount - at);
        for (int g = 0; g < groupCount + size; g++) {
            int p = groups[g * 5 + 2];
            if (g == at) {
                groups[g * 5 + 2] = parent;
            } else if (g > at && g < at + size) {
                groups[g * 5 + 2] = p - index + at;
            } else if (p >= at) {
                groups[g * 5 + 2] = p + size;
            }
        }
        groups = groups;
        nodes = moved;
        groupCount += size;
        int addedNodes = isNode(at) ? 1 : groups[at * 5 + 1] & COUNT;
        boolean counting = true;
        for (int p = parent; p >= 0; p = groups[p * 5 + 2]) {
            groups[p * 5 + 3] += size;
            if (counting) {
                groups[p * 5 + 1] += addedNodes;
                counting = !isNode(p);
            }
        }
        currentGroupEnd += size;
        currentGroup = at + size;
    }
}
