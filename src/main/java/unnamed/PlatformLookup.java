/*
 * Builds the ordered candidate list for a kana reading and records which candidate was picked.
 * lookup gathers history and dictionary results under the engine's lock into an insertion-ordered
 * set, so a duplicate keeps its first position. It caps that set at 14, then splices in learned
 * words and the katakana form at fixed positions. recordSelection feeds the same history table
 * that lookup ranks first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Kana-to-kanji candidates for the session (JapaneseImeController.dictionaryLookup): the two
 * conversions chosen most often for the reading, the dictionary's best conversions, completions of
 * the reading, the reading itself, the user's own words for it, and the katakana form.
 */
public final class PlatformLookup {
    public final JapaneseInput engine;

    public PlatformLookup(JapaneseInput engine) {
        this.engine = engine;
    }

    public final List<String> lookup(String reading) {
        if (reading.isEmpty()) {
            return new ArrayList<>();
        }
        JapaneseInput engine = this.engine;
        LinkedHashSet<String> results = new LinkedHashSet<>();
        synchronized (engine.lock) {
            HashMap<String, Integer> chosen = engine.history.table.get(reading);
            if (chosen != null) {
                ArrayList<Map.Entry<String, Integer>> counts = new ArrayList<>(chosen.entrySet());
                // Sorts by count, highest first. The sort is stable, so ties keep the map's
                // iteration order.
                counts.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
                for (int i = 0; i < counts.size() && i < 2; i++) {
                    results.add(counts.get(i).getKey());
                }
            }
            Dictionary dictionary = engine.dictionary;
            if (dictionary != null) {
                results.addAll(dictionary.convert(reading, 5));
                // Short readings get more completions: a 2-character reading asks for 8, a
                // 4-character one for 4.
                results.addAll(dictionary.predict(reading, reading.length() <= 3 ? 8 : 4));
            }
        }
        // Added after the lock is released; the set ignores it when a conversion already equals
        // it. Its presence means the list is never empty below.
        results.add(reading);
        ArrayList<String> list = new ArrayList<>();
        for (String text : results) {
            if (list.size() >= 14) {
                break;
            }
            list.add(text);
        }
        List<String> own = engine.learnedWords.entries.get(reading);
        if (own != null) {
            ArrayList<String> extra = new ArrayList<>();
            for (String word : own) {
                if (!list.contains(word) && extra.size() < 4) {
                    extra.add(word);
                }
            }
            // Learned words go right after the top candidate; since the list holds at least the
            // reading, the index is always 1. They come after the 14 cap, so the list can reach 18
            // here.
            list.addAll(Math.min(1, list.size()), extra);
        }
        String katakana = KanaConverter.toKatakana(reading);
        if (!katakana.equals(reading) && !list.contains(katakana)) {
            // Katakana goes third, or second when the list has one entry, so the final list holds
            // at most 19 entries.
            list.add(Math.min(2, list.size()), katakana);
        }
        return list;
    }

    /** Remembers that word was chosen for reading, so it comes first next time. */
    public final void recordSelection(String reading, String word) {
        if (!engine.learningAllowed || reading.isEmpty() || word.isEmpty() || reading.indexOf('\t') >= 0 || word.indexOf('\t') >= 0) {
            return;
        }
        synchronized (engine.lock) {
            engine.history.add(reading, word);
        }
    }
}
