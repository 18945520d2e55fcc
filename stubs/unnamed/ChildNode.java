// Stand-in for Compose foundation's delegated child node of an adaptive layout node.
package unnamed;

/** The node an AdaptiveLayoutNode delegates to. */
public class ChildNode extends AbstractBinding {
}
