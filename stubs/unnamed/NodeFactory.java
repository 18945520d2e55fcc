// Stand-in for Compose's node factory lambda: makes a fresh tree node for Composer.createNode.
package unnamed;

/** Creates a new node for the composer to insert. */
public interface NodeFactory {
    Object create();
}
