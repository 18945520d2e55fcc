// Stand-in for Compose's RenderEffect as a graphics-layer setting.
package unnamed;

/** A render effect of a graphics layer; the view bridge applies none. */
public final class LayerRenderEffect {
}
