// Stand-in for material3's Text: a text leaf node in the content colour and the given style.
package unnamed;

/** material3 Text. The node shows as a TextView. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style). An unspecified colour falls back to the
     * style's colour, then to the theme's onSurface; maxLines 0 means no limit.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, ComposerImpl composer, int changed, int changed1, int defaultMask) {
        composer.startRestartGroup(-2055108902);
        TextStyleSpec resolved = style != null ? style : ((TypographyValues) composer.consume(TypographyLocal.KEY)).bodyLarge;
        long c = color;
        if (c == TransformValue.UNSPECIFIED || c == 0L) {
            c = resolved.color;
        }
        if (c == TransformValue.UNSPECIFIED || c == 0L) {
            c = ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurface;
        }
        FontWeight weight = fontWeight != null ? fontWeight : resolved.fontWeight;
        boolean bold = weight != null && weight.weight >= 600;
        float size = fontSize != 0L ? TextUnit.valueOf(fontSize) : resolved.sizeSp(14.0F);
        Modifier element = new TextElement(text == null ? "" : text, size, TransformValue.toArgb(c), bold, Math.max(maxLines, 0), gravityOf(textAlign));
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, base.then(element)));
        composer.end(true);
        composer.endRestartGroup();
    }

    /** The same Text, under the name the dialog button labels call it by. */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, ComposerImpl composer, int changed, int changed1, int defaultMask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaultMask);
    }

    /** Android gravity of a TextAlign (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end); 0 for none. */
    private static int gravityOf(Object textAlign) {
        if (!(textAlign instanceof TextAlign align)) {
            return 0;
        }
        return switch (align.value) {
            case 1 -> android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL;
            case 2 -> android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL;
            case 3 -> android.view.Gravity.CENTER;
            case 6 -> android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL;
            default -> android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL;
        };
    }
}
