/*
 * Node element that carries no data of its own. Every instance equals every other and hashes to
 * the same constant. The state it creates or updates is always a MinNodeState with size
 * IntrinsicSize.Min and enabled true.
 */
package unnamed;

final class IntrinsicMinNode extends StateHolder {
    @Override
    public final boolean equals(Object other) {
        IntrinsicMinNode intrinsicMinNode = this;
        if (intrinsicMinNode == other) {
            return true;
        }
        return (other instanceof IntrinsicMinNode ? (IntrinsicMinNode) other : null) != null;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (IntrinsicSize.Min.hashCode() * 31);
    }

    @Override
    public final AbstractBinding createState() {
        MinNodeState state = new MinNodeState();
        state.size = IntrinsicSize.Min;
        state.enabled = true;
        return state;
    }

    @Override
    public final void applyState(AbstractBinding state) {
        MinNodeState minNodeState = (MinNodeState) state;
        minNodeState.size = IntrinsicSize.Min;
        minNodeState.enabled = true;
    }

    IntrinsicMinNode() {
    }
}
