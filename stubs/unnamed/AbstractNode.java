// Stand-in for Compose UI's empty Modifier.Node base used for marker nodes.
package unnamed;

/** A modifier node with no behaviour of its own. */
public abstract class AbstractNode extends AbstractBinding {
}
