/*
 * Recomposes ComposeHelpers.dragHandle with the captured modifier and changed flags; any kind
 * other than 0 throws.
 */
package unnamed;

/** Restart lambda of ComposeHelpers.dragHandle (kind 0): composes it again with the same arguments. */
public final class RestartLambda implements ComposeLambda2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public RestartLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object forced) {
        if (kind != 0) {
            throw new IllegalStateException("RestartLambda kind " + kind);
        }
        // Setting the low bit before updateChangedFlags forces the restarted call to recompose
        // rather than skip.
        ComposeHelpers.dragHandle(modifier, (ComposerImpl) composer, Arguments.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
