/*
 * Holds a title, a subtitle and two flag bytes, and each invoke with a composer renders
 * ComponentHelpers.TitleBlock with them. Bit 0 of changed is set before it goes through
 * Arguments.updateChangedFlags.
 */
package unnamed;

public final class ComposableFunction2 implements ComposeLambda2 {
    public final String title;
    public final String subtitle;
    public final byte changed;
    public final byte defaults;

    public ComposableFunction2(int changed, int defaults, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        // The int flags are narrowed to bytes, so only their low eight bits survive; for example,
        // 300 is stored as 44.
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        ComponentHelpers.TitleBlock(this.title, this.subtitle, composer, Arguments.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
