// Stand-in for Compose foundation's IntrinsicSize.
package unnamed;

/** Size a layout to its min or max intrinsic size. */
public enum IntrinsicSize {
    Min, Max
}
