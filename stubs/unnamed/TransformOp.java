// Stand-in for a Compose change-list operation that edits the node tree (e.g. MoveNode).
package unnamed;

/** A node-tree operation with its operand layout; apply performs it on the output. */
public abstract class TransformOp {
    public final int operandCount;
    public final int firstIndex;
    public final int lastIndex;

    public TransformOp(int operandCount, int firstIndex, int lastIndex) {
        this.operandCount = operandCount;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    public abstract void apply(InputArgs input, OutputTarget output, OpContext info, OpState state, OpResources resources);
}
