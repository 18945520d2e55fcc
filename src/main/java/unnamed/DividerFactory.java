/*
 * When Compose restarts the divider's scope, this composes ComponentHelpers.Divider again with the
 * stored changed flags.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.Divider (kind 13): composes it again with the same arguments. */
public final class DividerFactory implements ComposeLambda2 {
    public final int changed;
    public final byte kind;

    public DividerFactory(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        // The forced argument is not used.
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 13:
                // Bit 0 of changed is set before the value passes through
                // Arguments.updateChangedFlags.
                ComponentHelpers.Divider(Arguments.updateChangedFlags(changed | 1), composer);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
