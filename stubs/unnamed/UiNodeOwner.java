// Stand-in for Compose UI's SemanticsOwner: gives the root semantics node.
package unnamed;

/** Owner of a semantics tree. */
public interface UiNodeOwner {
    UiNode rootNode();
}
