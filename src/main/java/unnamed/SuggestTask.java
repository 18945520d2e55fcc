package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Computes the strip suggestions for a word on the word engine's thread: Korean abbreviation
 * expansions, the engines' candidate words and, when allowed, the autocorrection that space would
 * apply. The result goes to callback(words, correction or null) on the main thread, unless a newer
 * request started.
 */
public final class SuggestTask implements Runnable {
    public final WordEngine engine;
    public final int requestId;
    public final SuggestionController client;
    public final String word;
    public final String previousWord;
    public final FloatPairArray coords;
    public final String context;
    public final List previousWords;
    public final boolean allowCorrection;
    public final ComposeLambda2 callback;

    public SuggestTask(WordEngine engine, int requestId, SuggestionController client, String word, String previousWord, FloatPairArray coords,
                       String context, List previousWords, boolean allowCorrection, ComposeLambda2 callback) {
        this.engine = engine;
        this.requestId = requestId;
        this.client = client;
        this.word = word;
        this.previousWord = previousWord;
        this.coords = coords;
        this.context = context;
        this.previousWords = previousWords;
        this.allowCorrection = allowCorrection;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WordEngine engine = this.engine;
        if (engine.loadCount.get() != requestId) {
            return;
        }
        LinkedHashSet<String> words = new LinkedHashSet<>();
        synchronized (engine.lock) {
            // Korean abbreviations (such as an initial-consonant run) come first.
            HangulSuggestions abbreviations = engine.hanjaPrefetch;
            if (abbreviations != null) {
                words.addAll(abbreviations.lookup(word));
            }
            SuggestionEngine main = engine.engine;
            if (main != null) {
                String typed = engine.maybeTransliterate(word);
                for (Object item : engine.suggest(main, typed, previousWord, coords, context, previousWords)) {
                    String text = ((Candidate) item).word;
                    words.add(engine.transliterate ? HangulJamo.encodeJamo(text) : ComposeHelpers.matchCase(word, text));
                }
            }
        }
        SuggestionResult correction = allowCorrection ? client.getSuggestions(word, previousWord, context, previousWords, coords) : null;
        String corrected = correction != null && !word.equals(correction.word) ? correction.word : null;
        ArrayList<String> list = new ArrayList<>(words);
        engine.mainHandler.post(() -> {
            if (engine.loadCount.get() == requestId) {
                callback.invoke(list, corrected);
            }
        });
    }
}
