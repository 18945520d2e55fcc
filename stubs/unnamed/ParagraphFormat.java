// Stand-in for Compose's ParagraphStyle: alignment, direction, line height, indent and line-break settings of a paragraph.
package unnamed;

/** A paragraph style; zero or null fields are unset and merge takes the other style's set fields. */
public final class ParagraphFormat {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final Object indent;
    public final Object platformFormat;
    public final Object lineHeightSpec;
    public final int lineBreak;
    public final int hyphens;
    public final Object motion;

    public ParagraphFormat(int alignment, int direction, long lineHeight, Object indent, Object platformFormat,
            Object lineHeightSpec, int lineBreak, int hyphens, Object motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformFormat = platformFormat;
        this.lineHeightSpec = lineHeightSpec;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    public ParagraphFormat merge(ParagraphFormat other) {
        if (other == null) {
            return this;
        }
        // The other style's set platform format replaces this one's outright; Compose's
        // ParagraphStyle.merge instead merges the two platform styles when both are set.
        return new ParagraphFormat(other.alignment != 0 ? other.alignment : alignment,
                other.direction != 0 ? other.direction : direction,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.indent != null ? other.indent : indent,
                other.platformFormat != null ? other.platformFormat : platformFormat,
                other.lineHeightSpec != null ? other.lineHeightSpec : lineHeightSpec,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }
}
