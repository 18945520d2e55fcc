// Stand-in for Compose UI's LayoutModifier: measures and sizes a wrapped node.
package unnamed;

/** A layout modifier: measure and intrinsic sizes of the wrapped node. */
public interface LayoutModifier extends LayoutModifierHandler {
}
