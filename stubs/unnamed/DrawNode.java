// Stand-in for Compose UI's DrawModifierNode.
package unnamed;

/** A modifier node that draws. */
public interface DrawNode {
}
