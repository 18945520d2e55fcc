package unnamed;

/** Holder of the word-key helper (WordKeyCompanion) used to match words across case and accents. */
public final class WordKey {
    public static final WordKeyCompanion Companion = new WordKeyCompanion();
}
