// Stand-in for Compose's RecomposeScope: the restart group record a composable gets from endRestartGroup.
package unnamed;

/**
 * The scope of one restart group. Callers store their restart lambda in block; the stand-in
 * recomposes from the root, so block is only kept.
 */
public final class ScopeRecord {
    public ComposeLambda2 block;

}
