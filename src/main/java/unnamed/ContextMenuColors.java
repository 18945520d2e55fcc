package unnamed;

/**
 * Colors used for context menus.
 *
 * @param backgroundColor       context menu background
 * @param textColor             text color for menu items
 * @param iconColor             icon color for menu items
 * @param disabledTextColor     text color for disabled menu items
 * @param disabledIconColor     icon color for disabled menu items
 */
public final class ContextMenuColors {

    /**
     * Context menu background.
     */
    public final long backgroundColor;

    /**
     * Text color for menu items.
     */
    public final long textColor;

    /**
     * Icon color for menu items.
     */
    public final long iconColor;

    /**
     * Text color for disabled menu items.
     */
    public final long disabledTextColor;

    /**
     * Icon color for disabled menu items.
     */
    public final long disabledIconColor;

    /**
     * No checks are made, and any long is accepted for each color.
     */
    public ContextMenuColors(
        long backgroundColor,
        long textColor,
        long iconColor,
        long disabledTextColor,
        long disabledIconColor
    ) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || !(o instanceof ContextMenuColors)) return false;

        ContextMenuColors other = (ContextMenuColors) o;
        int stability = TransformValue.stability;
        // Two instances are equal exactly when all five colors match under LongValues.equal. A new
        // field must be added here, in hashCode and in toString.
        return LongValues.equal(this.backgroundColor, other.backgroundColor)
            && LongValues.equal(this.textColor, other.textColor)
            && LongValues.equal(this.iconColor, other.iconColor)
            && LongValues.equal(this.disabledTextColor, other.disabledTextColor)
            && LongValues.equal(this.disabledIconColor, other.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int stability = TransformValue.stability;
        // The five colors are folded in declaration order with multiplier 31. It must cover the
        // same fields as equals, or equal objects could hash differently.
        int result = Outlines.hashCombine(
            Outlines.hashCombine(
                Outlines.hashCombine(Long.hashCode(backgroundColor) * 31, 31, textColor),
                31, iconColor),
            31, disabledTextColor);
        return Long.hashCode(disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        // Colors are printed through toColorString, not as raw long values.
        String backgroundColor = TransformValue.toColorString(this.backgroundColor);
        String textColor = TransformValue.toColorString(this.textColor);
        String iconColor = TransformValue.toColorString(this.iconColor);
        String disabledTextColor = TransformValue.toColorString(this.disabledTextColor);
        String disabledIconColor = TransformValue.toColorString(this.disabledIconColor);
        return Outlines.appendAndBuild(
            Outlines.concatBuilder("ContextMenuColors(backgroundColor=", backgroundColor, ", textColor=", textColor,
                ", iconColor=").append(iconColor)
                .append(", disabledTextColor=").append(disabledTextColor).append(", disabledIconColor="),
            disabledIconColor, ")");
    }
}
