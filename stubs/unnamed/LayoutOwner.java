// Stand-in for Compose UI's inner coordinator of a layout node.
package unnamed;

/** The innermost coordinator of a node. */
public class LayoutOwner extends Coordinator {
}
