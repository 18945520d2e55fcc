/*
 * Renders a preference card's label with its optional description beneath it.
 */
package unnamed;

/** Content of PreferenceItem's card (kind 4): the label with its description under it (none when empty). */
public final class PreferenceContent implements ComposeLambda3 {
    public final String label;
    public final String description;
    public final byte kind;

    public PreferenceContent(String label, String description, byte kind) {
        this.label = label;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("PreferenceContent kind " + kind);
        }
        // Null and empty descriptions are treated alike: both pass null as the description, and
        // the final argument switches from 0 to 2.
        boolean none = description == null || description.isEmpty();
        ComponentHelpers.LabeledText((ConfirmDialogState) scope, label, none ? null : description, TransformValue.UNSPECIFIED,
                (ComposerImpl) composerArg, 0, none ? 2 : 0);
        return Unit.INSTANCE;
    }
}
