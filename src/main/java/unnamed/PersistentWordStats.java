/*
 * Keeps decaying prune statistics per counter key and counts of lowercase word pairs, read from a
 * file in the constructor and written back by saveIfDirty. recordCounts and recordPair change the
 * in-memory maps and set the volatile dirty flag. decayFactor and isSignificant score an entry by
 * its weights halved over time. pickThreshold uses those scores to choose a prune score and
 * minimum frequency, and isConfirmedPair checks whether a pair's count reached 2.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public final class PersistentWordStats {
    public static final Clock Companion = new Clock();
    public final HashMap<String, CacheEntry> counters;
    public final Action clock;
    public final File file;
    public final HashMap pairCounts;
    /**
     * Set by each record method and cleared by saveIfDirty only when writing succeeds.
     */
    public volatile boolean dirty;

    public PersistentWordStats(File file) {
        ClockFunction clock2 = new ClockFunction(0, Companion, Clock.class, "epochDay", "epochDay()I", 0, (byte) 1);
        this.file = file;
        this.clock = clock2;
        this.counters = new HashMap<>();
        this.pairCounts = new HashMap();
        CacheSerializer deserializer = new CacheSerializer(this, (byte) 1);
        Drawings.readFile(file, new ReadAdapter(deserializer, (byte) 2));
    }

    public static boolean isSignificant(CacheEntry entry, int epochDay) {
        if (entry == null) {
            return false;
        }
        // Both weights are decayed to epochDay before comparison; an entry whose decayed positive
        // weight is under 3 is never significant.
        float decayFactor = decayFactor(entry, epochDay);
        float positive = entry.positiveWeight * decayFactor;
        if (positive < 3.0f) {
            return false;
        }
        float negative = entry.negativeWeight * decayFactor;
        // The ratio adds 1 to the top and 8 + 1 to the bottom; for example, positive 10 and
        // negative 10 give 11 / 29 ≈ 0.38, which passes the 0.3 bar.
        return ((positive + 1.0f) / (negative + positive + 8.0f + 1.0f)) >= 0.3f;
    }

    // Weights halve every 60 days since the entry was last updated.
    public static float decayFactor(CacheEntry entry, int epochDay) {
        int daysElapsed = epochDay - entry.lastDay;
        int clamped = daysElapsed < 0 ? 0 : daysElapsed;
        // A negative day gap counts as zero, giving factor 1; a 120-day gap gives 0.5^2 = 0.25.
        return (float) Math.pow(0.5d, clamped / 60.0f);
    }

    public final boolean isConfirmedPair(String word1, String word2) {
        String loweredA = word1.toLowerCase(Locale.ROOT);
        String loweredB = word2.toLowerCase(Locale.ROOT);
        // Both words are lowercased with Locale.ROOT and joined by a tab, so the check ignores
        // case.
        String key = loweredA + "\t" + loweredB;
        Integer numCounted = (Integer) this.pairCounts.get(key);
        return (numCounted != null ? numCounted.intValue() : 0) >= 2;
    }

    public final Bounds pickThreshold(Mode mode, int epochDay) {
        mode.getClass();
        Bounds thresholdsFor = ComposeHelpers.getFlingConfig(mode, epochDay);
        int defaultKeep = thresholdsFor.minFrequency;
        // OFF returns the mode's own bounds without reading any counter.
        if (mode == Mode.OFF) {
            return thresholdsFor;
        }
        Companion.getClass();
        // Counter keys start with 'S' (up to 3), 'M' (up to 6) or 'L'.
        char letter = epochDay <= 3 ? 'S' : epochDay <= 6 ? 'M' : 'L';
        float modestPruneScore = ComposeHelpers.getFlingConfig(Mode.MODEST, epochDay).maxCost;
        float aggressivePruneScore = ComposeHelpers.getFlingConfig(Mode.AGGRESSIVE, epochDay).maxCost;
        // Index level - 1 picks the score: level 1 is 60% of MODEST's maxCost, level 2 is MODEST's
        // and level 3 is AGGRESSIVE's.
        float[] pruneScores = {modestPruneScore * 0.6f, modestPruneScore, aggressivePruneScore};
        // Decay uses the day value from clock, which is separate from the epochDay argument.
        int todayEpochDay = ((Number) this.clock.a()).intValue();
        Mode mode2 = Mode.AGGRESSIVE;
        boolean aggressive = mode == mode2;
        int level = !aggressive ? 2 : 3;
        HashMap<String, CacheEntry> map = this.counters;
        int requiredSignalsExtraDays = defaultKeep;
        if (level == 2) {
            CacheEntry entry = map.get(letter + "1");
            if (entry != null) {
                float decay = decayFactor(entry, todayEpochDay);
                float oneExtraWeight = entry.negativeWeight * decay;
                float noExtraWeight = entry.positiveWeight * decay;
                // A non-aggressive mode is raised to level 3 when the step-1 counter has decayed
                // negative weight of at least 40 and a ratio of at most 0.03. For example,
                // negative 50 and positive 0 give 1 / 59 ≈ 0.017.
                if (oneExtraWeight >= 40.0f && ((noExtraWeight + 1.0f) / (oneExtraWeight + noExtraWeight + 8.0f + 1.0f)) <= 0.03f) {
                    Bounds pickedForAggressive = ComposeHelpers.getFlingConfig(mode2, epochDay);
                    level = 3;
                    requiredSignalsExtraDays = pickedForAggressive.minFrequency;
                }
            }
        }
        // The first significant step, if any, caps the level.
        for (int step = 1; step < level; step++) {
            CacheEntry entryForCheck = map.get(letter + "" + step);
            if (isSignificant(entryForCheck, todayEpochDay)) {
                level = step;
                break;
            }
        }
        // For example, level 3 returns AGGRESSIVE's score with the raised minimum frequency, while
        // levels 1 and 2 keep the mode's own minFrequency.
        return new Bounds(pruneScores[level - 1], level == 3 ? requiredSignalsExtraDays : defaultKeep);
    }

    public final void recordCounts(String key, float pruned, float kept) {
        int todayEpochDay = ((Number) this.clock.a()).intValue();
        HashMap<String, CacheEntry> map = this.counters;
        CacheEntry entry = map.get(key);
        if (entry == null) {
            entry = new CacheEntry(0.0f, 0.0f, todayEpochDay);
            map.put(key, entry);
        }
        CacheEntry cacheEntry = entry;
        float decay = decayFactor(cacheEntry, todayEpochDay);
        // Old weights are decayed to today before the new amounts are added, and each weight is
        // floored at 0; a new entry starts at zero with today's day.
        cacheEntry.negativeWeight = (cacheEntry.negativeWeight * decay) + pruned;
        if (cacheEntry.negativeWeight < 0.0f) {
            cacheEntry.negativeWeight = 0.0f;
        }
        cacheEntry.positiveWeight = (cacheEntry.positiveWeight * decay) + kept;
        if (cacheEntry.positiveWeight < 0.0f) {
            cacheEntry.positiveWeight = 0.0f;
        }
        cacheEntry.lastDay = todayEpochDay;
        this.dirty = true;
    }

    public final void recordPair(String word1, String word2) {
        word1.getClass();
        word2.getClass();
        HashMap hashMap = this.pairCounts;
        String loweredA = word1.toLowerCase(Locale.ROOT);
        String loweredB = word2.toLowerCase(Locale.ROOT);
        String key = CommonUtils.concat3(loweredA, "\t", loweredB);
        Integer one = 1;
        IntCombiner singleton = IntCombiner.INSTANCE;
        // Merges 1 into the count for the pair key using the NumericBinaryOperator combiner.
        hashMap.merge(key, one, new NumericBinaryOperator((byte) 0));
        this.dirty = true;
    }

    public final void saveIfDirty() {
        File file = this.file;
        if (file != null && this.dirty) {
            // dirty stays true when writeFile reports failure, so the next call tries again; a
            // null file never writes.
            this.dirty = !Drawings.writeFile(file, new CacheSerializer(this, (byte) 0));
        }
    }
}
