package unnamed;

/** The typing-stats counters (stored by name). */
public enum StatKey {
    TAPS,
    WORDS,
    GLIDE_WORDS,
    GLIDE_TAPS_SAVED,
    LETTERS_SAVED,
    PICKS,
    AUTOCORRECTIONS,
    AUTOCORRECT_UNDOS
}
