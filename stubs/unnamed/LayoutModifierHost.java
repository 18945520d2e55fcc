// Stand-in for Compose UI's LayoutModifierNode marker of a node class.
package unnamed;

/** A node that changes the layout of its content. */
public interface LayoutModifierHost {
    default boolean hasSingleChild() {
        return true;
    }
}
