package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Builds an engine's lazy word indexes: kind 0 maps each lowercased word to its id, kind 1 each
 * word's key without case and accents (WordKeyCompanion) to its id; the more frequent word wins a
 * shared key. Kind 1 gives null for an empty lexicon.
 */
public final class IndexInitializer implements Action {
    public final SuggestionEngine engine;
    public final byte kind;

    public IndexInitializer(SuggestionEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Lexicon lexicon = engine.lexicon;
        int count = lexicon.trie.wordCount;
        if (kind == 1 && count == 0) {
            return null;
        }
        HashMap<String, Integer> index = new HashMap<>(count * 2);
        for (int id = 0; id < count; id++) {
            String word = lexicon.trie.wordAt(id);
            String key;
            switch (kind) {
                case 0:
                    key = word.toLowerCase(Locale.ROOT);
                    break;
                case 1:
                    key = WordKeyCompanion.of(word);
                    break;
                default:
                    throw new IllegalStateException("kind " + kind);
            }
            if (key == null) {
                continue;
            }
            Integer previous = index.get(key);
            if (previous == null || lexicon.frequencyOf(previous) < lexicon.frequencyOf(id)) {
                index.put(key, id);
            }
        }
        return index;
    }
}
