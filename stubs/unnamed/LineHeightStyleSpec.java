// Stand-in for Compose's LineHeightStyle: where text sits inside its line height.
package unnamed;

/** Line-height alignment (0 top .. 1 bottom), trim and mode. */
public final class LineHeightStyleSpec {
    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyleSpec(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
