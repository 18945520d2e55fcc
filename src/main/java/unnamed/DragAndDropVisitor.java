/*
 * Traversal callback with two modes chosen by the constructor. Kind 0 checks drop targets at the
 * start of a drag and drop session. Kind 1 clears the shared BooleanHolder and stops the traversal
 * at the first handled node. Each call returns a TraversalAction telling the traversal to
 * continue, skip a subtree or cancel.
 */
package unnamed;

public final class DragAndDropVisitor implements UnaryFunction {
    public final byte kind;
    public final BooleanHolder target;

    /**
     * Selects kind 0 and keeps only holder.
     */
    public DragAndDropVisitor(TaggedHolder taggedHolder, DragAndDropNode node, BooleanHolder holder) {
        this.kind = (byte) 0;
        this.target = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DragAndDropNode onDropTarget = (DragAndDropNode) obj;
                TraversalAction action = TraversalAction.ContinueTraversal;
                BooleanHolder holder = this.target;
                // Detached nodes are skipped together with their whole subtree.
                if (!onDropTarget.attached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                if (onDropTarget.selfTarget != null) {
                    // The message requires the self reference to be null when a session starts.
                    // raise is called if it is not, and the field is then cleared.
                    StateErrors.raise("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                onDropTarget.selfTarget = null;
                holder.value = holder.value;
                return action;
            default:
                boolean handled = ((TraversableNode) obj).handled;
                TraversalAction action2 = TraversalAction.ContinueTraversal;
                // The first handled node sets the holder to false and cancels the rest of the
                // traversal.
                if (handled) {
                    this.target.value = false;
                    return TraversalAction.CancelTraversal;
                }
                return action2;
        }
    }

    public DragAndDropVisitor(BooleanHolder holder) {
        this.kind = (byte) 1;
        this.target = holder;
    }
}
