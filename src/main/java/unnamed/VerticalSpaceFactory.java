/*
 * Holds VerticalSpace's arguments so the composer can call it again during recomposition with the
 * same modifier, flags and default mask.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.VerticalSpace: composes it again with the same arguments. */
public final class VerticalSpaceFactory implements ComposeLambda2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;

    public VerticalSpaceFactory(Modifier modifier, int changed, int defaultMask) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit 1 is set in changed before updateChangedFlags; defaultMask is passed on as it is.
        ComponentHelpers.VerticalSpace(modifier, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
