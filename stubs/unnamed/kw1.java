// Stand-in for a material3 component entry point that OverlayRenderer re-runs (obfuscated in the first commit).
package unnamed;

/** Composes the component's overlay slot with its content when enabled. */
public final class kw1 {
    private kw1() {
    }

    public static void a(float elevation, Callback4 content, i21 layout, boolean enabled, Action colors, uv1 style, u31 animation, un decorations,
            ComposeLambda3 overlay, kl shape, Composer2 composer, int changed, int defaultChanged) {
        composer.startRestartGroup(-1372932498);
        if (enabled && overlay != null) {
            overlay.invoke(content, composer, 0);
        }
        composer.endRestartGroup();
    }
}
