package unnamed;

import java.util.HashMap;

/**
 * Evidence for one spelling choice: how often the canonical word (counts[1]) versus the plain key
 * (counts[0]) was meant, overall and per previous / next context key.
 */
public final class WordStats {
    public final String word;
    public final int[] counts;
    public final HashMap<String, int[]> beforeCounts;
    public final HashMap<String, int[]> afterCounts;

    public WordStats(String word, int[] counts, HashMap<String, int[]> beforeCounts, HashMap<String, int[]> afterCounts) {
        this.word = word;
        this.counts = counts;
        this.beforeCounts = beforeCounts;
        this.afterCounts = afterCounts;
    }
}
