// Stand-in for Compose's ControlledComposition as a CompositionContext (BaseEngine) sees it.
package unnamed;

/** A composition a composition context manages. */
public interface Scope {
}
