/*
 * Tracks how often words are used, both globally and per chat, with scores that halve every 60
 * clock units (epoch days, via Companion.epochDay). The constructor loads saved state from the
 * file, record bumps a word's scores, demote lowers a word's score in one chat and then records
 * it, and flush writes the state back only when it has changed. Both maps are size-capped: record
 * trims them whenever a cap is exceeded. The dirty flag links record and flush.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DecayingCache {

    /**
     * Shared clock whose epochDay method the constructor wraps as this cache's time source.
     */
    public static final Clock Companion = new Clock();

    public final File cacheFile;
    /**
     * Maps a lowercased word to a JamoPair of its first-seen spelling and its global DecayScore;
     * capped at 2000 entries and cut back to 1500.
     */
    public final HashMap entries;
    /**
     * Maps a lowercased chat key to a map from lowercased word to that chat's DecayScore.
     */
    public final HashMap groupedEntries;
    public final Action clock;
    /**
     * Set by every accepted record call and cleared only by a successful flush, so a failed write
     * leaves it set.
     */
    public volatile boolean dirty;
    /**
     * Running total of word entries across all chat maps in groupedEntries; the global chat cap is
     * checked against it.
     */
    public int entryCount;

    public DecayingCache(File file) {
        // the clock is a reference to Companion.epochDay()
        ClockFunction clockFn = new ClockFunction(0, Companion, Clock.class, "epochDay", "epochDay()I", 0, (byte) 12);
        this.cacheFile = file;
        this.clock = clockFn;
        this.entries = new HashMap();
        this.groupedEntries = new HashMap();
        CacheFileAction onContent = new CacheFileAction(this, (byte) 1);
        // State is loaded before the constructor returns; flush writes with the same
        // CacheFileAction class in mode 0, and this read uses mode 1.
        Drawings.readFile(file, new ReadAdapter(onContent, (byte) 2));
    }

    /**
     * Applies the decay lazily at read time rather than storing it. For example, score 4 last
     * touched 60 units ago gives 2, and 120 units ago gives 1; a lastTime later than now is
     * clamped to zero elapsed, so the score is never increased.
     */
    public static float decayedScore(DecayScore entry, int now) {
        float halfLife = 60.0f;
        float elapsed;
        float score;

        // decayed = score * 0.5 ^ (delta / halfLife)
        elapsed = (float) Math.pow(0.5, (float) Math.max(now - entry.lastTime, 0) / halfLife);
        score = entry.score;

        return score * elapsed;
    }

    public final void demote(String chatId, String fieldHint, String word) {
        int now = ((Number) this.clock.a()).intValue();
        String wordKey;
        String chatKey;
        HashMap chatWords;
        // Both keys are lowercased with Locale.ROOT, so they match the keys record stores
        // regardless of the default locale.
        wordKey = word.toLowerCase(Locale.ROOT);
        chatKey = chatId.toLowerCase(Locale.ROOT);
        chatWords = (HashMap) this.groupedEntries.get(chatKey);
        if (chatWords != null) {
            DecayScore existing = (DecayScore) chatWords.get(wordKey);
            if (existing != null) {
                float decayedScore = decayedScore(existing, now);
                // The decayed score drops by one and is floored at zero; for example, 0.6 becomes
                // -0.4 and is clamped to 0.
                float decayedScore1 = decayedScore - 1.0f;
                if (decayedScore1 < 0.0f) {
                    decayedScore1 = 0.0f;
                }
                existing.score = decayedScore1;
                existing.lastTime = now;
            }
        }
        // This runs even when the chat or word is not found, and fieldHint is passed as record's
        // chat key, so the word gains 1 globally and, if fieldHint is non-null, 1 in fieldHint's
        // chat.
        this.record(word, fieldHint);
    }

    public final void record(String word, String chatId) {
        // An empty word, or one longer than 48 chars, is ignored entirely and does not set dirty.
        if (word.length() != 0 && word.length() <= 48) {
            int now = ((Number) this.clock.a()).intValue();
            String key = word.toLowerCase(Locale.ROOT);
            Object pair = this.entries.get(key);
            // A new word starts at 0, so after the +1 below it scores 1.0; its stored spelling
            // stays the first one seen.
            if (pair == null) {
                DecayScore created = new DecayScore(0.0f, now);
                JamoPair newPair = new JamoPair(word, created);
                this.entries.put(key, newPair);
                pair = newPair;
            }
            DecayScore scoreObj = (DecayScore) ((JamoPair) pair).second;
            // The old score decays to now and then gains 1; for example, 3 last touched 60 units
            // ago becomes 1.5 + 1 = 2.5.
            float currentScore = decayedScore(scoreObj, now) + 1.0f;
            scoreObj.score = currentScore;
            scoreObj.lastTime = now;

            // trim the word map back down to 1500 entries
            if (this.entries.size() > 2000) {
                HashMap entryMap = this.entries;
                // The entries are ordered by EntryScoreFunction at the current time, and the first
                // size-1500 of them are removed. At 2001 entries that is 501, so the map swings
                // between 1500 and 2001. The word just recorded is not exempt.
                EntryScoreFunction sortFn = new EntryScoreFunction(this, now, (byte) 1);
                List sortedEntries = ListUtil.sortedWith((Iterable) entryMap.entrySet(), sortFn);
                Iterable toRemove = ListUtil.take(sortedEntries, entryMap.size() - 1500);
                Iterator entryIter = toRemove.iterator();
                while (entryIter.hasNext()) {
                    Object entryAny = entryIter.next();
                    entryMap.remove(((Map.Entry) entryAny).getKey());
                }
            }

            String chatKey;
            // A null chatId updates only the global score.
            if (chatId != null) {
                chatKey = chatId.toLowerCase(Locale.ROOT);
                HashMap chatMap = (HashMap) this.groupedEntries.get(chatKey);
                if (chatMap == null) {
                    chatMap = new HashMap();
                    this.groupedEntries.put(chatKey, chatMap);
                }

                DecayScore entry = (DecayScore) chatMap.get(key);
                if (entry == null) {
                    entry = new DecayScore(0.0f, now);
                    chatMap.put(key, entry);
                    // entryCount grows only when a chat gains a new word.
                    this.entryCount++;
                }

                float decayedScore2 = decayedScore(entry, now) + 1.0f;
                entry.score = decayedScore2;
                entry.lastTime = now;

                // keep at most 8 words per chat: evict the lowest-scored word other than this one
                if (chatMap.size() > 8) {
                    Set entries = chatMap.entrySet();
                    Iterable filtered = (Iterable) entries;
                    ArrayList excluded = new ArrayList();

                    // The word just recorded is left out so it can never evict itself. With more
                    // than 8 entries, at least 8 others always remain as candidates.
                    Iterator iter = filtered.iterator();
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        Map.Entry mapEntry = (Map.Entry) obj;
                        if (!ObjectUtil.areEqual(mapEntry.getKey(), key)) {
                            excluded.add(obj);
                        }
                    }

                    Iterator iter2 = excluded.iterator();
                    if (!iter2.hasNext()) {
                        TransferCurve.throwNoSuchElement();
                        return;
                    }
                    // A linear minimum scan over decayed scores. Only a strictly lower score
                    // replaces the current pick, so on a tie the earlier entry in iteration order
                    // is evicted.
                    Object lowestObj = iter2.next();
                    if (iter2.hasNext()) {
                        Map.Entry firstEntry = (Map.Entry) lowestObj;
                        float lowestValue = decayedScore((DecayScore) firstEntry.getValue(), now);
                        do {
                            Object nextVal = iter2.next();
                            Map.Entry nextEntry = (Map.Entry) nextVal;
                            float nextValue = decayedScore((DecayScore) nextEntry.getValue(), now);
                            if (Float.compare(lowestValue, nextValue) > 0) {
                                lowestObj = nextVal;
                                lowestValue = nextValue;
                            }
                        } while (iter2.hasNext());
                    }

                    Map.Entry lowestEntry = (Map.Entry) lowestObj;
                    chatMap.remove(lowestEntry.getKey());
                    this.entryCount--;
                }

                // too many chat words overall: drop entries until 3750 remain
                if (this.entryCount > 5000) {
                    HashMap groupMap = this.groupedEntries;
                    // Every chat entry is flattened into a (chat, word, decayed score) triple so
                    // all chats can be ranked together.
                    ArrayList entries1 = new ArrayList();

                    Iterator chatIter = groupMap.entrySet().iterator();
                    while (chatIter.hasNext()) {
                        Map.Entry chatEntry = (Map.Entry) chatIter.next();
                        String chatEntryKey = (String) chatEntry.getKey();
                        Map innerMap = (HashMap) chatEntry.getValue();
                        ArrayList innerCollection = new ArrayList(innerMap.size());
                        Iterator innerIter = innerMap.entrySet().iterator();

                        while (innerIter.hasNext()) {
                            Map.Entry innerEntry = (Map.Entry) innerIter.next();
                            DecayScore decayScoreObj = (DecayScore) innerEntry.getValue();
                            float computedScore = decayedScore(decayScoreObj, now);
                            TripleValue tripleValue = new TripleValue(chatEntryKey, innerEntry.getKey(), Float.valueOf(computedScore));
                            innerCollection.add(tripleValue);
                        }

                        entries1.addAll(innerCollection);
                    }

                    SortByScore scoreSortFn = new SortByScore((byte) 3);
                    List sortedSelected = ListUtil.sortedWith(entries1, scoreSortFn);
                    // Triples are sorted by SortByScore mode 3, and the first entryCount-3750 are
                    // removed; at 5001 that is 1251.
                    Iterable toReduceEntries = ListUtil.take(sortedSelected, this.entryCount - 3750);

                    for (Object triple : toReduceEntries) {
                        TripleValue entryTriple = (TripleValue) triple;
                        String chatName = (String) entryTriple.first;
                        String wordName = (String) entryTriple.second;
                        HashMap wordMap = (HashMap) groupMap.get(chatName);
                        // A chat map may already be gone because an earlier triple emptied it and
                        // it was removed below.
                        if (wordMap == null) {
                            continue;
                        }

                        // The counter drops only when a removal actually happened, which keeps
                        // entryCount equal to the real total.
                        if (wordMap.remove(wordName) != null) {
                            this.entryCount--;
                        }

                        // Empty chat maps are dropped only here; per-chat eviction always leaves
                        // at least 8 words.
                        if (wordMap.isEmpty()) {
                            groupMap.remove(chatName);
                        }
                    }
                }
            }

            // This is set for every accepted word, including when chatId is null.
            this.dirty = true;
        }
    }

    /**
     * Nothing is written when there is no file or nothing changed. dirty becomes the negation of
     * writeFile's result, so a write that returns false keeps the data marked for the next flush.
     */
    public final void flush() {
        if (this.cacheFile != null && this.dirty) {
            this.dirty = !Drawings.writeFile(this.cacheFile, new CacheFileAction(this, (byte) 0));
        }
    }
}
