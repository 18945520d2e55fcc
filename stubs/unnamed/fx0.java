// Stand-in for Compose's LineHeightStyle.Alignment values.
package unnamed;

/** Line-height alignments: a top, b centre, c bottom. */
public final class fx0 {
    public static final float a = 0f;
    public static final float b = 0.5f;
    public static final float c = 1f;

    private fx0() {}
}
