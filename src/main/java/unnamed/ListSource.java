package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deferred values by kind. 2: runs the target factory (an Action); 7: the clipboard history file
 * of a ClipboardController; 8: an iterator over a list; 22: HangulSuggestions' index from initial
 * consonants to words; 26: the layout loader's glyph alias table (layouts/glyphs.json, empty when
 * absent). The (brush, size) form makes the brush's shader for that size.
 */
public final class ListSource implements Action {
    public final Object target;
    public final long size;
    public final byte kind;

    public ListSource(Object target, byte kind) {
        this.target = target;
        this.size = 0L;
        this.kind = kind;
    }

    public ListSource(Object brush, long size) {
        this.target = brush;
        this.size = size;
        this.kind = -1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case -1:
                return ((ShaderBrush) target).createShader(size);
            case 2:
                return ((Action) target).invoke();
            case 7:
                return new File(((ClipboardController) target).service.getFilesDir(), "clip-history.tsv");
            case 8:
                return ((List) target).iterator();
            case 22:
                return hangulIndex((HangulSuggestions) target);
            case 26: {
                KeyboardLayoutLoader loader = (KeyboardLayoutLoader) target;
                String text = ((TransferCurve) loader.resourceSource).readResourceText("layouts/glyphs.json");
                if (text == null) {
                    return EmptyMap.INSTANCE;
                }
                GlyphConfig config = (GlyphConfig) loader.jsonFormat.decodeFromString(GlyphConfig.Companion.serializer(), text);
                return config.map;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Initial-consonant sequence (HangulSuggestions.scope) of every Hangul lexicon word with
     * frequency 100 or more, to at most 5 words by falling frequency. The lexicon holds Korean
     * words as jamo; keys and words are taken from their syllables.
     */
    private static Map<String, List<String>> hangulIndex(HangulSuggestions owner) {
        Lexicon lexicon = owner.store;
        HashMap<String, List<Integer>> ids = new HashMap<>();
        for (int id = 0; id < lexicon.trie.wordCount; id++) {
            if (lexicon.frequencyOf(id) < 100 || lexicon.isBlocked(id)) {
                continue;
            }
            String key = (String) owner.scope.invoke(HangulJamo.encodeJamo(lexicon.trie.wordAt(id)));
            if (key != null && key.length() >= 2) {
                ids.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
            }
        }
        HashMap<String, List<String>> index = new HashMap<>(ids.size() * 2);
        for (Map.Entry<String, List<Integer>> entry : ids.entrySet()) {
            List<Integer> list = entry.getValue();
            list.sort((a, b) -> Integer.compare(lexicon.frequencyOf(b), lexicon.frequencyOf(a)));
            ArrayList<String> words = new ArrayList<>();
            for (int i = 0; i < list.size() && i < 5; i++) {
                words.add(HangulJamo.encodeJamo(lexicon.trie.wordAt(list.get(i))));
            }
            index.put(entry.getKey(), Collections.unmodifiableList(words));
        }
        return index;
    }
}
