// Stand-in for Compose UI's graphics-layer description.
package unnamed;

/** Describes a layer being drawn. */
public class LayerInfo {
}
