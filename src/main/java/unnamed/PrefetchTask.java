package unnamed;

/** Builds the Hangul suggestion index on the word engine's thread, ahead of the first lookup. */
public final class PrefetchTask implements Runnable {
    public final WordEngine engine;
    public final HangulSuggestions suggestions;

    public PrefetchTask(WordEngine engine, HangulSuggestions suggestions) {
        this.engine = engine;
        this.suggestions = suggestions;
    }

    @Override
    public final void run() {
        suggestions.lazyIndex.getValue();
    }
}
