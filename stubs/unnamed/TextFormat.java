// Stand-in for Compose's TextStyle split into its span part and paragraph part.
package unnamed;

/** The span style and paragraph style of a text. */
public final class TextFormat {
    public final TextStyleSpec spanFormat;
    public final ParagraphFormat paragraphFormat;

    public TextFormat(TextStyleSpec spanFormat, ParagraphFormat paragraphFormat) {
        this.spanFormat = spanFormat;
        this.paragraphFormat = paragraphFormat;
    }
}
