/*
 * Stores the arguments of one CardGroup call so the composer can run it again; invoke replays them
 * unchanged through the composer it receives.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.CardGroup (kind 20): composes it again with the same arguments. */
public final class CardGroupFactory implements ComposeLambda2 {
    public final ToolbarAction[] slots;
    public final int changed;
    public final byte kind;

    public CardGroupFactory(ToolbarAction[] slots, int changed, byte kind) {
        this.slots = slots;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 20:
                // Bit 0 is set on the stored changed flags before Arguments.updateChangedFlags;
                // the forced argument of invoke is not read.
                ComponentHelpers.CardGroup(slots, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
