// Stand-in for Compose UI's LineHeightStyle.
package unnamed;

/** How extra line height is distributed (alignment) and trimmed. */
public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
