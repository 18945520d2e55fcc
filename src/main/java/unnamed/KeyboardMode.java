package unnamed;

/**
 * What the focused field holds, as far as the keys care: plain TEXT, an EMAIL address (the
 * layout gets an "@" key and domain popups) or a URL (a "/" key). The loader switches on ordinal().
 */
public enum KeyboardMode {
    TEXT,
    EMAIL,
    URL
}
