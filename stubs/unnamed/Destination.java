// Stand-in for Compose foundation's drop/scroll destination of an adaptive node.
package unnamed;

/** Where an AdaptiveLayoutNode sends its content. */
public class Destination {
    public RecomposeScopeImpl binding;
}
