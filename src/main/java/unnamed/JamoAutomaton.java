package unnamed;

/**
 * The jamo state machine behind KoreanComposer: jamo typed one at a time come back as committed
 * syllables plus a pending (still changeable) part.
 */
public interface JamoAutomaton {
    /** Feeds one jamo or stroke; null when str is not something this automaton takes. */
    ComposeResult feed(String str);

    /** Feeds one jamo or stroke that is known to be one. */
    ComposeResult type(String str);

    /** Text still being composed. */
    String pending();

    /** Removes the last step of the pending part; null when nothing was pending. */
    Object deleteLast();

    void reset();
}
