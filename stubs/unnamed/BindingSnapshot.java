// Stand-in for Compose UI's node-update view of a modifier node.
package unnamed;

/** A modifier node an element can update in place. */
public interface BindingSnapshot {
}
