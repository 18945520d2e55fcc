// Stand-in for Compose UI's ModifierNodeElement interface side: an element that makes and updates a node.
package unnamed;

/** A modifier element backed by a node (see StateHolder). */
public interface StateProvider extends Modifier {
}
