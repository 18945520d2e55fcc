// Stand-in for Compose UI's default node of a modifier element.
package unnamed;

/** The node an element without its own node type creates. */
public final class BindingState extends AbstractBinding implements BindingSnapshot {
}
