// Stand-in for Compose UI's IntrinsicWidthHeight.
package unnamed;

/** Width or height intrinsic. */
public enum IntrinsicWidthHeight {
    Width, Height
}
