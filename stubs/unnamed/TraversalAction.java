// Stand-in for Compose's TraversableNode.TraverseDescendantsAction.
package unnamed;

/** What a tree traversal does after visiting a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
