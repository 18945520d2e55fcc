/*
 * Stores the arguments of one ChunkedRows call so the composer can run it again; invoke replays
 * them with the same items, selection and callbacks.
 */
package unnamed;

import java.util.List;

/** Restart lambda of ComponentHelpers.ChunkedRows (kind 4): composes it again with the same arguments. */
public final class ChunkedRowsFactory implements ComposeLambda2 {
    public final List items;
    public final Object selected;
    /**
     * Gives each item its chip text, in the same (option, composer, changed) form that ChoiceLabel
     * implements.
     */
    public final ComposeLambda3 labelFor;
    /**
     * Called with the item the user picks.
     */
    public final UnaryFunction onSelect;
    public final int changed;
    public final byte kind;

    public ChunkedRowsFactory(List items, Object selected, ComposeLambda3 labelFor, UnaryFunction onSelect, int changed, byte kind) {
        this.items = items;
        this.selected = selected;
        this.labelFor = labelFor;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 4:
                // Bit 0 is set on the stored changed flags before Arguments.updateChangedFlags;
                // the forced argument is ignored.
                ComponentHelpers.ChunkedRows(items, selected, labelFor, onSelect, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
