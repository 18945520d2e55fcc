// Stand-in for Compose UI's IntrinsicMinMax (layout-modifier copy).
package unnamed;

/** Min or max intrinsic size. */
public enum LayoutMinMax {
    Min, Max
}
