/*
 * This restart lambda stores the arguments of one LabeledText call. When invoked, it casts the
 * composer and calls LabeledText again with the same row scope, texts, colour and default mask.
 * Only kind 1 is handled. The forced argument is not read.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.LabeledText (kind 1): composes it again with the same arguments. */
public final class LabeledTextFactory implements ComposeLambda2 {
    public final ConfirmDialogState rowScope;
    public final String label;
    public final String description;
    public final long valueColor;
    public final int changed;
    public final int defaultMask;
    public final byte kind;

    public LabeledTextFactory(ConfirmDialogState rowScope, String label, String description, long valueColor, int changed, int defaultMask, byte kind) {
        this.rowScope = rowScope;
        this.label = label;
        this.description = description;
        this.valueColor = valueColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 1:
                // Bit 0 is set in the changed flags before updateChangedFlags, and the result is
                // passed as the new changed argument.
                ComponentHelpers.LabeledText(rowScope, label, description, valueColor, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
                break;
            default:
                // Any other kind throws, so one must never be constructed.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
