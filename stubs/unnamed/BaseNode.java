// Stand-in for Compose UI's DelegatableNode: a node that lives in a modifier chain.
package unnamed;

/** A node of a modifier chain. */
public interface BaseNode {
}
