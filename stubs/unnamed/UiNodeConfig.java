// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties of one node.
package unnamed;

/** The properties map of a semantics node and whether it merges its descendants. */
public final class UiNodeConfig {
    public final IdentityMap props = new IdentityMap();
    public boolean mergesDescendants;
}
