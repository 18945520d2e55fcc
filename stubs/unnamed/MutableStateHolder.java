// Stand-in for Compose UI's ModifierNodeElement with state (border element base).
package unnamed;

/** A modifier element that creates and updates a node. */
public abstract class MutableStateHolder extends StateHolder {
}
