// Stand-in for Compose UI's IntrinsicMinMax.
package unnamed;

/** Min or max intrinsic size. */
public enum IntrinsicMinMax {
    Min, Max
}
