package unnamed;

/**
 * A correction the user turned down by picking the typed word: the word kept and the suggestion
 * result it beat. Held as JapaneseImeController.pendingRevert until it is reported or dropped.
 */
public final class DeclinedSuggestion {
    public Object word;
    public Object result;
}
