// Stand-in for Compose's LineHeightStyle.Alignment values.
package unnamed;

/** Line-height alignments: top, center, bottom. */
public final class LineHeightAlignment {
    public static final float top = 0f;
    public static final float center = 0.5f;
    public static final float bottom = 1f;

    private LineHeightAlignment() {}
}
