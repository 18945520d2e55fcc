// Stand-in for Compose UI's SemanticsConfiguration of a semantics node.
package unnamed;

/** A semantics configuration. */
public class NodeConfig {
}
