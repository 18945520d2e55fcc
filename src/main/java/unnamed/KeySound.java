package unnamed;

/**
 * The key-click sound kinds (AudioManager FX_KEYPRESS_STANDARD/SPACEBAR/DELETE/RETURN);
 * ordinal() follows this declaration order.
 */
public enum KeySound {
    STANDARD,
    SPACE,
    DELETE,
    RETURN
}
