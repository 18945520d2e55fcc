// Stand-in for Compose UI's modifier-node host with a root node that nodes attach to.
package unnamed;

/** Hosts a root node that created nodes are attached to. */
public interface NodeHost {
    DelegatingNodeBase getRoot();
}
