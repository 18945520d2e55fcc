// Stand-in for Compose UI's modifier element made from a node factory lambda.
package unnamed;

/** A modifier element whose node comes from a factory; it sets nothing on the view. */
public final class FactoryModifier implements Modifier {
    public final NodeFactory factory;

    public FactoryModifier(NodeFactory factory) {
        this.factory = factory;
    }
}
