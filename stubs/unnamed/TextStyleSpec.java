// Stand-in for Compose's TextStyle: colour, size, weight and line settings of a piece of text.
package unnamed;

/**
 * A text style. Zero colour/size fields and null objects mean "not set" (inherit). copy replaces
 * the fields whose new value is set and keeps the rest.
 */
public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(TransformValue.UNSPECIFIED, 0L, null, null, 0L, 0L, null);

    public final long color;
    /** Packed TextUnit (sp). */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontStyle;
    public final long letterSpacing;
    public final long lineHeight;
    public final LineHeightStyleSpec lineHeightStyle;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, LineHeightStyleSpec lineHeightStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }

    /** A style of the given size in sp and weight. */
    public static TextStyleSpec of(float sizeSp, FontWeight fontWeight) {
        return new TextStyleSpec(TransformValue.UNSPECIFIED, TextUnit.sp(sizeSp), fontWeight, null, 0L, 0L, null);
    }

    /** The mask of the caller's default arguments is not needed: unset values (0, 16 for colour, null) keep the field. */
    public static TextStyleSpec copy(TextStyleSpec s, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, LineHeightStyleSpec lineHeightStyle, int mask) {
        return new TextStyleSpec(
                color != 0L && color != TransformValue.UNSPECIFIED ? color : s.color,
                fontSize != 0L ? fontSize : s.fontSize,
                fontWeight != null ? fontWeight : s.fontWeight,
                fontStyle != null ? fontStyle : s.fontStyle,
                letterSpacing != 0L ? letterSpacing : s.letterSpacing,
                lineHeight != 0L ? lineHeight : s.lineHeight,
                lineHeightStyle != null ? lineHeightStyle : s.lineHeightStyle);
    }

    /** Size in sp, or the fallback when unset. */
    public float sizeSp(float fallback) {
        return fontSize == 0L ? fallback : TextUnit.valueOf(fontSize);
    }
}
