// Stand-in for Compose UI's IntrinsicWidthHeight (measure-policy copy).
package unnamed;

/** Width or height intrinsic. */
public enum MeasureWidthHeight {
    Width, Height
}
