package unnamed;

import java.util.ArrayList;

/** The word lattice of a reading: nodes by end position (nodes) and by start position; end is the reading's length. */
public final class Lattice {
    public final ArrayList[] nodes;
    public final ArrayList[] starts;
    public final int end;

    public Lattice(int length) {
        this.end = length;
        this.nodes = new ArrayList[length + 1];
        this.starts = new ArrayList[length + 1];
        for (int i = 0; i <= length; i++) {
            nodes[i] = new ArrayList<LatticeNode>();
            starts[i] = new ArrayList<LatticeNode>();
        }
    }

    public final void add(LatticeNode node) {
        nodes[node.end].add(node);
        starts[node.start].add(node);
    }

    /** nodes under TaggedHolder.kt's name: nodesByEnd[i] holds the nodes ending at i. */
    public final ArrayList[] getNodesByEnd() {
        return nodes;
    }
}
