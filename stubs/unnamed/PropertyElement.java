// Stand-in for Compose UI's semantics modifier element (AppendedSemanticsElement).
package unnamed;

/**
 * Semantics properties of a node. The properties block is kept but not run: Android views carry
 * their own accessibility, so the view bridge needs no Compose semantics.
 */
public final class PropertyElement implements Modifier {
    public final Callback4 properties;
    public final boolean mergeDescendants;

    public PropertyElement(Callback4 properties) {
        this(properties, false);
    }

    public PropertyElement(Callback4 properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
