/*
 * Recomposition callback that calls ComponentHelpers.Gap2 again with the captured modifier and
 * change flags; kind 1 is the only handled kind, and any other kind throws.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.Gap2 (kind 1): composes it again with the same arguments. */
public final class Gap2Factory implements ComposeLambda2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public Gap2Factory(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 1:
                // Setting bit 0 in the changed flags before updating them marks this call as a
                // forced restart rather than a fresh composition; the forced argument itself is
                // not read.
                ComponentHelpers.Gap2(modifier, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
