/*
 * Holds the arguments of one ComponentHelpers.ItemCard call. When invoked with a composer, it
 * calls ItemCard again with those arguments and returns Unit; the second invoke argument is
 * ignored.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.ItemCard: composes it again with the same arguments. */
public final class ItemCardFactory implements ComposeLambda2 {
    public final Modifier modifier;
    public final Action action;
    public final ToolbarAction content;
    public final int changed;
    public final int defaultMask;

    public ItemCardFactory(Modifier modifier, Action action, ToolbarAction content, int changed, int defaultMask) {
        this.modifier = modifier;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The stored changed mask gets its lowest bit set and then goes through
        // Arguments.updateChangedFlags; defaultMask is passed on unchanged.
        ComponentHelpers.ItemCard(modifier, action, content, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
