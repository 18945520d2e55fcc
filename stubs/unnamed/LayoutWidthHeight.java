// Stand-in for Compose UI's IntrinsicWidthHeight (layout-modifier copy).
package unnamed;

/** Width or height intrinsic. */
public enum LayoutWidthHeight {
    Width, Height
}
