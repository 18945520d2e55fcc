/*
 * Holds the arguments of one SwitchRow call so the composer can run it again. invoke passes them
 * back unchanged.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.SwitchRow: composes it again with the same arguments. */
public final class SwitchRowFactory implements ComposeLambda2 {
    public final String label;
    public final boolean checked;
    public final String description;
    public final UnaryFunction onCheckedChange;
    public final int changed;
    public final int defaultMask;

    public SwitchRowFactory(String label, boolean checked, String description, UnaryFunction onCheckedChange, int changed, int defaultMask) {
        this.label = label;
        this.checked = checked;
        this.description = description;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // changed | 1 sets bit 0 before Arguments.updateChangedFlags adjusts the flags. The forced
        // argument is not read.
        ComponentHelpers.SwitchRow(label, checked, description, onCheckedChange, composer, Arguments.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
