/*
 * Holds the arguments of one composable call so that invoke can repeat it. kind picks
 * SectionHeader (2) or AppTheme (3); any other kind throws IllegalStateException.
 */
package unnamed;

/** Restart lambda of ComponentHelpers.SectionHeader (kind 2) or AppTheme (kind 3): composes it again with the same arguments. */
public final class SectionHeaderFactory implements ComposeLambda2 {
    public final ToolbarAction content;
    public final int changed;
    public final byte kind;

    public SectionHeaderFactory(ToolbarAction content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object forced) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 2:
                // Bit 0 is set before the flags go through Arguments.updateChangedFlags; for
                // example, changed 6 goes in as 7. The same is done for AppTheme below.
                ComponentHelpers.SectionHeader(content, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            case 3:
                ComponentHelpers.AppTheme(content, composer, Arguments.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
