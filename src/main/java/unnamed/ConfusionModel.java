package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Real-word confusion sets (section "confusions"): which known words are often typed for another
 * one, and in which following contexts the other one is meant. The section is UTF-8 text, one rule
 * a line, tab-separated:
 * <pre>
 * typed  replacement  baseScore  startBias  next=score next=score ...
 * </pre>
 * Words must be in the lexicon; "$" as next word stands for a sentence end; scores are in
 * natural units and kept in tenths (0-25.5); startBias as in ConfusionRule.
 */
public final class ConfusionModel {
    public final HashMap<Integer, List<ConfusionRule>> rulesByWord = new HashMap<>();
    public final LazyValue wordIds;
    public final IndexFunction wordLookup;
    public final IndexFunction indexLookup;
    /** Without listed contexts, a rule applies when the replacement commonly precedes the next word. */
    public final BiPredicate<Integer, Integer> pairFilter;

    public ConfusionModel(Lexicon lexicon, ByteBuffer section) {
        wordLookup = new IndexFunction(lexicon, (byte) 0);
        indexLookup = new IndexFunction(lexicon, (byte) 1);
        pairFilter = (word, next) -> lexicon.pairScore(word, next) > 0;
        wordIds = new LazyValue((Action) () -> {
            HashMap<String, Integer> keys = new HashMap<>();
            for (int id = lexicon.trie.wordCount - 1; id >= 0; id--) {
                String key = WordKeyCompanion.of(lexicon.trie.wordAt(id));
                if (key != null) {
                    keys.put(key, id);
                }
            }
            return keys;
        });
        byte[] bytes = new byte[section.remaining()];
        section.duplicate().get(bytes);
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] fields = line.split("\t");
            if (fields.length < 4) {
                continue;
            }
            int typed = lexicon.indexOf(fields[0]);
            int replacement = lexicon.indexOf(fields[1]);
            if (typed < 0 || replacement < 0) {
                continue;
            }
            ArrayList<int[]> contexts = new ArrayList<>();
            if (fields.length > 4) {
                for (String pair : fields[4].split(" ")) {
                    int eq = pair.lastIndexOf('=');
                    if (eq <= 0) {
                        continue;
                    }
                    String next = pair.substring(0, eq);
                    int key = next.equals("$") ? 0 : lexicon.indexOf(next) + 1;
                    if (key > 0 || next.equals("$")) {
                        int tenths = Math.round(Float.parseFloat(pair.substring(eq + 1)) * 10.0f);
                        contexts.add(new int[]{key, Math.max(0, Math.min(255, tenths))});
                    }
                }
            }
            contexts.sort((a, b) -> Integer.compare(a[0], b[0]));
            int[] ids = new int[contexts.size()];
            byte[] scores = new byte[contexts.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = contexts.get(i)[0];
                scores[i] = (byte) contexts.get(i)[1];
            }
            rulesByWord.computeIfAbsent(typed, k -> new ArrayList<>())
                    .add(new ConfusionRule(replacement, ids, scores, Float.parseFloat(fields[2]), Integer.parseInt(fields[3].trim())));
        }
    }
}
