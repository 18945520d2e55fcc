// Stand-in for the drawing interface of Compose's graphics-layer views.
package unnamed;

/** A view that renders a layer. */
public interface Renderable {
}
