// Stand-in for Compose's remember and rememberComposableLambda (ComposableLambdaKt) and the clickable/selectable modifiers.
package unnamed;

/** Composable lambda helpers, and the click modifiers called under this name. */
public final class Composables {
    private Composables() {
    }

    /** remember { factory() }: the call site's remembered value, made by factory on the first pass. */
    public static Object remember(ComposerImpl composer, Action factory) {
        Object value = composer.rememberedValue();
        if (value == CompositionMarkers.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The call site's remembered ToolbarAction, given this pass's block. */
    public static ToolbarAction lambda(int key, Object block, ComposerImpl composer) {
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

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0: enabled defaults to true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int mask) {
        return modifier.then(new ClickModifiers(onClick, (mask & 1) != 0 || enabled));
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick): the ripple is left to the view. */
    public static Modifier clickable(Modifier modifier, Modifier2 interactionSource, DefaultIndication indication, boolean enabled, Object role, Action onClick, int mask) {
        return modifier.then(new ClickModifiers(onClick, enabled));
    }

    /** Modifier.selectable: a click runs onClick; the view shows selected as its checked state. */
    public static Modifier selectable(Modifier modifier, boolean selected, RoleValue role, Action onClick) {
        return modifier.then(new ClickModifiers(onClick, true)).then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.checked = selected;
            }
        });
    }
}
