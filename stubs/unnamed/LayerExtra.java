// Stand-in for Compose UI's graphics-layer extra drawing parameter.
package unnamed;

/** Extra parameters of a layer draw. */
public class LayerExtra {
}
