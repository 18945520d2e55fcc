package unnamed;

/** A word source that composes its own text (not typed words), so the session never turns text before the cursor back into it. */
public interface CustomSource extends LookupSource {
    /** Whether text ends the word: the composer's endsComposition. */
    @Override
    default boolean contains(String key) {
        return endsComposition(key);
    }

    /** Puts key in place of the word being composed: the composer's start. */
    @Override
    default ComposeResult resolve(String key) {
        return start(key);
    }
}
