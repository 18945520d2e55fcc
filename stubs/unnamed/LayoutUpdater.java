// Stand-in for Compose UI's restart lambda of SubcomposeLayout: composes it again with the same arguments.
package unnamed;

/** Re-runs ContentLayout.Layout with the captured arguments. */
public final class LayoutUpdater implements ComposeLambda2 {
    public final SubcomposeLayoutState state;
    public final Modifier modifier;
    public final ComposeLambda2 content;
    public final int changed;
    public final byte kind;

    public LayoutUpdater(SubcomposeLayoutState state, Modifier modifier, ComposeLambda2 content, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContentLayout.Layout(state, modifier, content, (ComposerImpl) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
