// Stand-in for a material3 component entry point that OverlayRenderer re-runs.
package unnamed;

/** Composes the component's overlay slot with its content when enabled. */
public final class OverlayComponent {
    private OverlayComponent() {
    }

    public static void render(float elevation, UnaryFunction content, ChainableModifier layout, boolean enabled, Action colors, SliderColors style, AnimationOption animation, DecorationOption decorations,
            ComposeLambda3 overlay, ComponentShape shape, ComposerImpl composer, int changed, int defaultChanged) {
        composer.startRestartGroup(-1372932498);
        if (enabled && overlay != null) {
            overlay.invoke(content, composer, 0);
        }
        composer.endRestartGroup();
    }
}
