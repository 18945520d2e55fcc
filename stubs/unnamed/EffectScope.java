// Stand-in for Compose's DisposableEffectScope: the receiver of a DisposableEffect block.
package unnamed;

/** Passed to a DisposableEffect block; the block returns what to run when the effect leaves. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }
}
