package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Opens a language pack's word data as a Lexicon. Sections (little endian):
 * <ul>
 * <li>"words" (required): the word trie, layout in TrieView; word ids 0..W-1.</li>
 * <li>"wordinfo" (required): 2 bytes per word id: uint8 frequency 0-255, uint8 flags
 *     (1 blocked: offered only when typed exactly, 2 never offered as a completion alone).</li>
 * <li>"next" (optional): next-word lists. int32 W; int32 rowStart[W+2] (row w lists the words that
 *     follow word w, row W those that start a sentence; rowStart[W+1] is the entry count); then
 *     int32 entries {@code wordId << 8 | score} (score 0-255, best first; 128 and more marks a
 *     bound pair).</li>
 * <li>"ngrams" (optional): NGramTable. "wordlm" (optional): UnigramTable.</li>
 * <li>"confusions" (optional): ConfusionModel.</li>
 * <li>"spelling" (optional): UTF-8 lines {@code key TAB word TAB keyCount TAB wordCount TAB before TAB after},
 *     before/after being space-separated {@code context=keyCount/wordCount} (context keys per
 *     ContextKeys, "^" for a sentence start); feeds SpellingCorrector.</li>
 * <li>"chars" (optional): CharRecognizer's character model.</li>
 * </ul>
 */
public final class NgramStatsLoader {
    public static Lexicon load(PackFile pack) {
        TrieView trie = new TrieView(pack.entry("words"));
        ByteBuffer info = pack.entry("wordinfo").duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (info.limit() < trie.wordCount * 2) {
            throw new IllegalStateException("wordinfo section too short");
        }
        ByteBuffer next = null;
        if (pack.contains("next")) {
            next = pack.entry("next").duplicate().order(ByteOrder.LITTLE_ENDIAN);
            if (next.getInt(0) != trie.wordCount) {
                throw new IllegalStateException("next section is for another word list");
            }
        }
        NGramTable ngrams = pack.contains("ngrams") ? new NGramTable(pack.entry("ngrams")) : null;
        UnigramTable unigrams = pack.contains("wordlm") ? new UnigramTable(pack.entry("wordlm")) : null;
        SpellingCorrector spelling = pack.contains("spelling") ? new SpellingCorrector(readSpelling(pack.text("spelling"))) : null;
        CharRecognizer chars = pack.contains("chars") ? new CharRecognizer(pack.entry("chars")) : null;
        Lexicon base = new Lexicon(trie, info, next, ngrams, unigrams, null, spelling, chars);
        if (!pack.contains("confusions")) {
            return base;
        }
        return new Lexicon(trie, info, next, ngrams, unigrams, new ConfusionModel(base, pack.entry("confusions")), spelling, chars);
    }

    private static LinkedHashMap<String, WordStats> readSpelling(String text) {
        LinkedHashMap<String, WordStats> entries = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            String[] f = line.split("\t", -1);
            if (f.length < 4) {
                continue;
            }
            int[] counts = {Integer.parseInt(f[2].trim()), Integer.parseInt(f[3].trim())};
            entries.put(f[0], new WordStats(f[1], counts, contexts(f.length > 4 ? f[4] : ""), contexts(f.length > 5 ? f[5] : "")));
        }
        return entries;
    }

    private static HashMap<String, int[]> contexts(String field) {
        HashMap<String, int[]> map = new HashMap<>();
        for (String item : field.trim().split(" ")) {
            int eq = item.lastIndexOf('=');
            int slash = item.lastIndexOf('/');
            if (eq > 0 && slash > eq) {
                map.put(item.substring(0, eq), new int[]{Integer.parseInt(item.substring(eq + 1, slash)), Integer.parseInt(item.substring(slash + 1))});
            }
        }
        return map;
    }
}
