// Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its own restart group.
package unnamed;

/**
 * Wraps a composable block (a ComposeLambda2/3/4 whose last two arguments are the composer and
 * the changed flags). Invoking it runs the block inside a restart group keyed by key, so the
 * block's remembered values stay apart from the caller's. Composables.lambda keeps one instance
 * per call site and swaps in the newest block on each pass.
 */
public final class ToolbarAction implements ComposeLambda2, ComposeLambda3, ComposeLambda4 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ToolbarAction(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((ComposeLambda2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((ComposeLambda3) block).invoke(arg, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((ComposeLambda4) block).invoke(arg1, arg2, c, changed);
        c.endRestartGroup();
        return result;
    }
}
