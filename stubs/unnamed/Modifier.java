// Stand-in for Compose UI's Modifier: an ordered chain of elements that shape a layout node's view.
package unnamed;

/**
 * A modifier element or chain. Elements override applyTo and write the node's view fields
 * (padding, size, click, text, ...); Names.render turns those fields into Android view settings.
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other == BaseModifier.INSTANCE) {
            return this;
        }
        return this == BaseModifier.INSTANCE ? other : new CombinedModifier(this, other);
    }

    default void applyTo(Names node) {
    }
}
