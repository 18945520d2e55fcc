// Stand-in for the node of a keyed content modifier element (SignatureKey).
package unnamed;

/** The owner item and content lambda of the node. */
public final class SignatureState extends AbstractBinding {
    public Object item;
    public ComposeLambda2 source;
}
