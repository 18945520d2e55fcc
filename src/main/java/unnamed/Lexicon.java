package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A language pack's word data, opened by NgramStatsLoader: the word trie, per-word frequency and
 * flags, next-word lists, and the optional n-gram table, neural word model, confusion rules,
 * accent/spelling statistics and character model. Word ids are the trie's ids.
 */
public final class Lexicon {
    public static final NgramStatsLoader Companion = new NgramStatsLoader();
    public final TrieView trie;
    /** Section "wordinfo": two bytes per word, frequency 0-255 then flags (1 blocked, 2 never offered alone). */
    public final ByteBuffer wordInfo;
    /** Section "next" (see NgramStatsLoader), or null. */
    public final ByteBuffer dictBuffer;
    public final ByteBuffer userBigrams;
    public final NGramTable ngrams;
    public final UnigramTable unigrams;
    public final ConfusionModel confusionModel;
    public final SpellingCorrector spelling;
    public final CharRecognizer recognizer;
    /** Sentence-start scores by word id, and the same entries as (id, score) pairs in stored order. */
    public final HashMap<Integer, Integer> startCounts = new HashMap<>();
    public final List<JamoPair> startCandidates = new ArrayList<>();

    public Lexicon(TrieView trie, ByteBuffer wordInfo, ByteBuffer dictBuffer, NGramTable ngrams, UnigramTable unigrams,
                   ConfusionModel confusionModel, SpellingCorrector spelling, CharRecognizer recognizer) {
        this.trie = trie;
        this.wordInfo = wordInfo;
        this.dictBuffer = dictBuffer;
        this.userBigrams = dictBuffer;
        this.ngrams = ngrams;
        this.unigrams = unigrams;
        this.confusionModel = confusionModel;
        this.spelling = spelling;
        this.recognizer = recognizer;
        TripleValue start = entryRange(trie.wordCount);
        if (start != null) {
            int base = (Integer) start.third;
            for (int i = (Integer) start.first; i < (Integer) start.second; i++) {
                int packed = dictBuffer.getInt(base + i * 4);
                startCounts.put(packed >>> 8, packed & 0xff);
                startCandidates.add(new JamoPair(packed >>> 8, packed & 0xff));
            }
        }
    }

    public final int indexOf(String word) {
        return trie.indexOf(word);
    }

    public final int frequencyOf(int wordId) {
        if (wordId < 0 || wordId >= trie.wordCount) {
            return 0;
        }
        return wordInfo.get(wordId * 2) & 0xff;
    }

    public final int flagsOf(int wordId) {
        if (wordId < 0 || wordId >= trie.wordCount) {
            return 0;
        }
        return wordInfo.get(wordId * 2 + 1) & 0xff;
    }

    public final boolean isBlocked(int wordId) {
        return (flagsOf(wordId) & 1) != 0;
    }

    /**
     * Row of next-word entries after wordId (wordId == wordCount: after a sentence start) as
     * (first entry, end entry, byte base), or null without next-word data.
     */
    public final TripleValue entryRange(int wordId) {
        ByteBuffer next = dictBuffer;
        if (next == null || wordId < 0 || wordId > trie.wordCount) {
            return null;
        }
        int start = next.getInt(4 + wordId * 4);
        int end = next.getInt(8 + wordId * 4);
        return new TripleValue(start, end, 4 * (trie.wordCount + 3));
    }

    /** Score 0-255 of second following first in the next-word data; 0 when not listed. */
    public final int pairScore(int first, int second) {
        TripleValue range = entryRange(first);
        if (range == null) {
            return 0;
        }
        int base = (Integer) range.third;
        for (int i = (Integer) range.first; i < (Integer) range.second; i++) {
            int packed = dictBuffer.getInt(base + i * 4);
            if (packed >>> 8 == second) {
                return packed & 0xff;
            }
        }
        return 0;
    }

    /** A strongly bound pair (score 128 or more): parts of a set phrase or compound. */
    public final boolean isLinked(int first, int second) {
        return pairScore(first, second) >= 128;
    }
}
