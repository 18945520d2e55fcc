// Stand-in for Compose UI's IntrinsicMinMax (measure-policy copy).
package unnamed;

/** Min or max intrinsic size. */
public enum MeasureMinMax {
    Min, Max
}
