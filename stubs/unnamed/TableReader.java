// Stand-in for Compose's SlotWriter as the change-list operations use it: a flat table of groups.
package unnamed;

/**
 * Groups of a slot table in one int array b, five ints each: key, flags (node count in the low 26
 * bits, bit 30 set for a node group), parent, size (the group and all below it), data. nodes holds
 * each node group's node. t is the current group, v its parent (-1 at the root), u the parent's end.
 * The stand-in composer keeps its own group tree (ComposerImpl), so only operations built by hand use this.
 */
public final class TableReader {
    static final int NODE = 1 << 30, COUNT = 0x3ffffff;
    public int[] b = new int[0];
    public Object[] nodes = new Object[0];
    public int groupCount;
    public int t;
    public int u;
    public int v = -1;
    public int inserting;

    /** Address of group index in b (no gap here, so the index itself). */
    public int q(int index) {
        return index;
    }

    public boolean x(int group) {
        return (b[group * 5 + 1] & NODE) != 0;
    }

    public int D(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public int t(int group) {
        return b[group * 5 + 3];
    }

    /** Whether index lies in group. */
    public boolean u(int index, int group) {
        return index >= group && index < group + t(group);
    }

    public Object C(int group) {
        return nodes[group];
    }

    public int c(GroupAnchor anchor) {
        return anchor.location;
    }

    /** Enters the current group. */
    public void O() {
        v = t;
        u = t + t(t);
        t++;
    }

    /** Skips the current group; returns the nodes it adds to its parent. */
    public int K() {
        int group = t;
        t += t(group);
        return x(group) ? 1 : b[group * 5 + 1] & COUNT;
    }

    public boolean indexInParent(int index) {
        return index > v && index < u;
    }

    public void skipToGroupEnd() {
        t = u;
    }

    /** Leaves the parent group. */
    public void endGroup() {
        t = u;
        v = v < 0 ? -1 : b[v * 5 + 2];
        u = v < 0 ? groupCount : v + t(v);
    }

    public void d() {
        inserting++;
    }

    public void j() {
        inserting--;
    }

    /** Inserts a copy of from's group index (with all below it) at the current group, under the current parent. */
    public void z(InsertSlotTable from, int index) {
        int size = from.groups[index * 5 + 3];
        int at = t;
        int[] groups = new int[(groupCount + size) * 5];
        Object[] moved = new Object[groupCount + size];
        System.arraycopy(b, 0, groups, 0, at * 5);
        System.arraycopy(from.groups, index * 5, groups, at * 5, size * 5);
        System.arraycopy(b, at * 5, groups, (at + size) * 5, (groupCount - at) * 5);
        System.arraycopy(nodes, 0, moved, 0, at);
        System.arraycopy(from.nodes, index, moved, at, size);
        System.arraycopy(nodes, at, moved, at + size, groupCount - at);
        for (int g = 0; g < groupCount + size; g++) {
            int p = groups[g * 5 + 2];
            if (g == at) {
                groups[g * 5 + 2] = v;
            } else if (g > at && g < at + size) {
                groups[g * 5 + 2] = p - index + at;
            } else if (p >= at) {
                groups[g * 5 + 2] = p + size;
            }
        }
        b = groups;
        nodes = moved;
        groupCount += size;
        int addedNodes = x(at) ? 1 : b[at * 5 + 1] & COUNT;
        boolean counting = true;
        for (int p = v; p >= 0; p = b[p * 5 + 2]) {
            b[p * 5 + 3] += size;
            if (counting) {
                b[p * 5 + 1] += addedNodes;
                counting = !x(p);
            }
        }
        u += size;
        t = at + size;
    }
}
