// Stand-in for Compose UI's semantics-bearing modifier node.
package unnamed;

/** A modifier node wrapped in a semantics node; node is the modifier node itself. */
public class BindingNode extends AbstractBinding {
    public BindingNode node = this;
}
