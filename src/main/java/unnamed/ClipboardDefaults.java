package unnamed;

/** Clipboard history limits. */
public final class ClipboardDefaults {
    /** Unpinned clips kept; the oldest go first. */
    public static final int LIMIT = 30;
    /** Longest clip text stored, in chars. */
    public static final int MAX_TEXT = 5000;

    private ClipboardDefaults() {
    }
}
