// Stand-in for Compose's rememberComposableLambda (ComposableLambdaKt).
package unnamed;

/** Composable lambda helpers. */
public final class Composables {
    private Composables() {
    }

    /** The call site's remembered ToolbarAction, given this pass's block. */
    public static ToolbarAction lambda(int key, Object block, Composer2 composer) {
        Object value = composer.rememberedValue();
        ToolbarAction lambda;
        if (value == CompositionMarkers.EMPTY) {
            lambda = new ToolbarAction(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ToolbarAction) value;
            lambda.block = block;
        }
        return lambda;
    }
}
