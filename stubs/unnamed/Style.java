// Stand-in for Compose's TextStyle as layout nodes hold it (font part, role value for clickable keys).
package unnamed;

/** A text style value held by layout nodes: its TextStyleSpec, its font settings and an int value. */
public class Style {
    public final TextStyleSpec spec;
    public final FontSpec fontSpec = new FontSpec();
    public int value;

    public Style(TextStyleSpec spec) {
        this.spec = spec;
    }

    /** Font family, weight, letter spacing and style of a text style (null = unset). */
    public static final class FontSpec {
        public FontFamily fontFamily;
        public FontWeight fontWeight;
        public LetterSpacing letterSpacing;
        public FontStyleValue fontStyle;
    }
}
