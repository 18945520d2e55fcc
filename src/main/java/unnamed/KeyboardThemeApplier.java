/*
 * A function applied to a KeyboardContainerView. It decides light or dark from the mode, builds an
 * accented theme for the stored theme and font names, and copies that theme with the stored font
 * size. It then applies the keyboard row height and bottom padding, and returns Unit.
 */
package unnamed;

public final class KeyboardThemeApplier implements UnaryFunction {
    public final ThemeMode mode;
    public final boolean darkDefault;
    public final String themeName;
    public final String fontName;
    public final float fontSize;
    public final float rowHeight;
    public final float bottomPadding;

    public KeyboardThemeApplier(ThemeMode mode, boolean darkDefault, String themeName, String fontName, float fontSize, float rowHeight, float bottomPadding) {
        this.mode = mode;
        this.darkDefault = darkDefault;
        this.themeName = themeName;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.rowHeight = rowHeight;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object target) {
        KeyboardContainerView view = (KeyboardContainerView) target;
        boolean dark;
        // Ordinal 0 follows darkDefault, 1 picks light and 2 picks dark; any other ordinal goes to
        // throwInternalError.
        switch(mode.ordinal()) {
            case 0:
                dark = darkDefault;
                break;
            case 1:
                dark = false;
                break;
            case 2:
                dark = true;
                break;
            default:
                TransferCurve.throwInternalError();
                return null;
        }

        // In the copy, fontSize is the only value taken from this object; the rest of the
        // arguments are zeros, nulls and a final integer.
        view.setTheme(KeyboardTheme.copy(ThemePresets.themeWithAccent(view.getContext(), themeName, dark, fontName), null, 0, 0, 0, 0, 0, 0, 0, 0, 0, fontSize, null, 0, 0, null, 4190207));
        // The theme is replaced before the row height and bottom padding are set.
        view.getKeyboard().setRowHeightDp(rowHeight);
        view.setBottomPaddingDp(bottomPadding);
        return Unit.INSTANCE;
    }
}
