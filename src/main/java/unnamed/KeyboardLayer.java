package unnamed;

/** Theme colour slots that a theme may override (KeyboardTheme.colorFor). */
public enum KeyboardLayer {
    SPACE_BAR,
    SHIFT,
    BACKSPACE,
    ENTER,
    LAYER_KEYS,
    GLIDE_TRAIL,
    SUGGESTION
}
