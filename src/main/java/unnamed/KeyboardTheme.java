package unnamed;

/**
 * Colours, sizes and key style of the keyboard and its panels. Built by ThemePresets; copy()
 * changes the fields whose bit in the mask is clear (bit = field index in declaration order).
 */
public final class KeyboardTheme {
    public final String name;
    public final boolean dark;
    public final int backgroundColor;
    public final int dividerColor;
    public final float dividerWidth;
    public final int textColor;
    public final int hintColor;
    public final int baseAccent;
    public final int popupColor;
    public final int toolbarIcon;
    public final int highlightColor;
    public final int accentTextColor;
    /** Letter size in sp. */
    public final float textSize;
    /** Fill of letter and space keys in the FILLED style. */
    public final int functionKeyFill;
    /** Fill of the other keys in the FILLED style. */
    public final int keyFill;
    public final DividerStyle dividerStyle;
    public final float cornerRadius;
    public final float outlineWidth;
    /** The chosen accent, or null for none (then baseAccent is used). */
    public final Integer accent;

    /** Derived values. */
    public final int accentColor;
    public final float hintSize;
    public final float smallSize;

    public KeyboardTheme(String name, boolean dark, int backgroundColor, int dividerColor, float dividerWidth,
            int textColor, int hintColor, int baseAccent, int popupColor, int toolbarIcon, int highlightColor,
            int accentTextColor, float textSize, int functionKeyFill, int keyFill, DividerStyle dividerStyle,
            float cornerRadius, float outlineWidth, Integer accent) {
        this.name = name;
        this.dark = dark;
        this.backgroundColor = backgroundColor;
        this.dividerColor = dividerColor;
        this.dividerWidth = dividerWidth;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.baseAccent = baseAccent;
        this.popupColor = popupColor;
        this.toolbarIcon = toolbarIcon;
        this.highlightColor = highlightColor;
        this.accentTextColor = accentTextColor;
        this.textSize = textSize;
        this.functionKeyFill = functionKeyFill;
        this.keyFill = keyFill;
        this.dividerStyle = dividerStyle;
        this.cornerRadius = cornerRadius;
        this.outlineWidth = outlineWidth;
        this.accent = accent;
        this.accentColor = accent != null ? accent : baseAccent;
        this.hintSize = textSize * 0.55f;
        this.smallSize = textSize * 0.5f;
    }

    /**
     * The presets' form: twelve leading values, then the two key fills. Non-zero fills give the
     * FILLED style, otherwise hairlines. The mask only marks the trailing defaults.
     */
    public KeyboardTheme(String name, boolean dark, int backgroundColor, int dividerColor, float dividerWidth,
            int textColor, int hintColor, int baseAccent, int popupColor, int toolbarIcon, int highlightColor,
            int accentTextColor, int functionKeyFill, int keyFill, int mask) {
        this(name, dark, backgroundColor, dividerColor, dividerWidth, textColor, hintColor, baseAccent, popupColor,
                toolbarIcon, highlightColor, accentTextColor, 22.0f, functionKeyFill, keyFill,
                functionKeyFill != 0 || keyFill != 0 ? DividerStyle.FILLED : DividerStyle.HAIRLINE,
                functionKeyFill != 0 || keyFill != 0 ? 6.0f : 0.0f, 1.0f, null);
    }

    /**
     * Copy with changes. The nine ints go to backgroundColor, dividerColor, textColor, hintColor,
     * baseAccent, popupColor, toolbarIcon, highlightColor, accentTextColor (fields 2,3,5..11); then
     * textSize (12), dividerStyle (15), the two key fills (13/17 and 14/18) and accent (20).
     */
    public static KeyboardTheme copy(KeyboardTheme t, String name, int background, int divider, int text, int hint,
            int baseAccent, int popup, int toolbarIcon, int highlight, int accentText, float textSize,
            DividerStyle style, int functionKeyFill, int keyFill, Integer accent, int mask) {
        boolean fills = !set(mask, 13) || !set(mask, 17);
        DividerStyle newStyle = set(mask, 15) || style == null ? t.dividerStyle : style;
        return new KeyboardTheme(
                set(mask, 0) || name == null ? t.name : name,
                set(mask, 1) ? t.dark : android.graphics.Color.luminance(set(mask, 2) ? t.backgroundColor : background) < 0.5f,
                set(mask, 2) ? t.backgroundColor : background,
                set(mask, 3) ? t.dividerColor : divider,
                t.dividerWidth,
                set(mask, 5) ? t.textColor : text,
                set(mask, 6) ? t.hintColor : hint,
                set(mask, 7) ? t.baseAccent : baseAccent,
                set(mask, 8) ? t.popupColor : popup,
                set(mask, 9) ? t.toolbarIcon : toolbarIcon,
                set(mask, 10) ? t.highlightColor : highlight,
                set(mask, 11) ? t.accentTextColor : accentText,
                set(mask, 12) ? t.textSize : textSize,
                fills ? functionKeyFill : t.functionKeyFill,
                fills ? keyFill : t.keyFill,
                newStyle,
                newStyle == DividerStyle.FILLED || newStyle == DividerStyle.BORDERLESS ? Math.max(t.cornerRadius, 6.0f) : t.cornerRadius,
                t.outlineWidth,
                set(mask, 20) ? t.accent : accent);
    }

    private static boolean set(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }

    /** The accent for the parts an accent colours (shift, enter, glide trail, suggestions), else fallback. */
    public int colorFor(KeyboardLayer layer, int fallback) {
        if (accent == null) {
            return fallback;
        }
        switch (layer) {
            case SHIFT:
            case ENTER:
            case GLIDE_TRAIL:
            case SUGGESTION:
                return accent;
            default:
                return fallback;
        }
    }

    /** Background of a pressed button: the text colour at low alpha. */
    public int pressedColor() {
        return (textColor & 0x00FFFFFF) | (dark ? 0x33000000 : 0x1F000000);
    }

    /** Fill of a pressed key and of popups. */
    public int keyFillColor() {
        return popupColor;
    }
}
