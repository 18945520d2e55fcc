/*
 * Scores the cost of one typed character standing in for another, from where the two keys sit on a
 * keyboard layout. A pair that differs only in case costs 0, and a pair equal after
 * removeDiacritic costs 0.1. Otherwise the cost grows with the distance between the keys, is
 * corrected by the per-key touch offset statistics, and is then lowered for pairs found in the
 * confusion counts. cachedSubstitutionCost memoizes pairs of characters below U+0100 in a flat
 * table, and offsetSubstitutionCost prices a substitution from an actual touch offset.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EditDistanceCalculator {
    public static final LanguageProfileFactory Companion = new LanguageProfileFactory();
    public static final EditDistanceCalculator DEFAULT;
    public static final ConcurrentHashMap cache;
    /**
     * Maps a lowercase char to a JamoPair whose first and second are Numbers, read as the key's x
     * and y coordinates.
     */
    public final Map charMetrics;
    /**
     * Every coordinate difference is divided by scale, so distances and offsets are measured in
     * units of this value.
     */
    public final float scale;
    /**
     * Maps a lowercase char, after removeDiacritic, to its KeyOffsetStats; an entry is used only
     * once its sampleCount is at least 30.
     */
    public final Map keyStats;
    public final Set charSet;
    /**
     * normalizeY divides by half of this value; DEFAULT uses 1.3.
     */
    public final float rowHeight;
    /**
     * Maps a JamoPair of two lowercase chars to a Float count of how often that substitution was
     * seen.
     */
    public final Map confusionCounts;
    public final float adjustment;
    /**
     * A 256 by 256 table indexed by c1 * 256 + c2, where NaN marks a slot not yet computed.
     */
    public final float[] costMemo;

    static {
        TapModel tapModel = new TapModel();
        EmptyMap empty = EmptyMap.INSTANCE;
        // DEFAULT has no key coordinates, statistics or confusions, so any pair that is not a case
        // or diacritic match costs 1.2.
        DEFAULT = new EditDistanceCalculator(empty, 1.0F, empty, EmptySet.INSTANCE, 1.3F, tapModel, empty, 0.0F);
        cache = new ConcurrentHashMap<>();
    }

    public EditDistanceCalculator(Map charMetrics, float scale, Map keyStats, Set charSet, float rowHeight, TapModel tapModel, Map confusionCounts, float adjustment) {
        this.charMetrics = charMetrics;
        this.scale = scale;
        this.keyStats = keyStats;
        this.charSet = charSet;
        this.rowHeight = rowHeight;
        this.confusionCounts = confusionCounts;
        this.adjustment = adjustment;
        // NaN marks an empty slot because 0.0 is a real cost.
        float[] memo = new float[65536];
        for (int i = 0; i < 65536; i++) {
            memo[i] = Float.NaN;
        }
        costMemo = memo;
    }

    /**
     * A case-only difference returns 0 and a diacritic-only difference returns 0.1. Otherwise the
     * cost is the scaled key distance times weight, times 0.3, plus 0.3, clamped to [0.55, 1.2].
     * For example, keys 1 unit apart with no stats give 0.6, and keys 3 or more units apart reach
     * the 1.2 ceiling.
     */
    public final float substitutionCost(char c1, char c2) {
        char c1Lower = Character.toLowerCase(c1);
        char c2Lower = Character.toLowerCase(c2);
        if (c1Lower == c2Lower) {
            return 0.0F;
        }
        if (LanguageProfileFactory.removeDiacritic(c1Lower) == LanguageProfileFactory.removeDiacritic(c2Lower)) {
            return 0.1F;
        }
        Map metrics = this.charMetrics;
        JamoPair pair = (JamoPair) metrics.get(c1Lower);
        // The second key is looked up by its diacritic-stripped form first and falls back to the
        // char itself; the first key is looked up as it is.
        JamoPair pair2 = (JamoPair) metrics.get(LanguageProfileFactory.removeDiacritic(c2Lower));
        if (pair2 == null) {
            pair2 = (JamoPair) metrics.get(c2Lower);
        }
        if (pair != null && pair2 != null) {
            float dxN = (((Number) pair.first).floatValue() - ((Number) pair2.first).floatValue()) / scale;
            float dyN = (((Number) pair.second).floatValue() - ((Number) pair2.second).floatValue()) / scale;
            KeyOffsetStats stats = (KeyOffsetStats) keyStats.get(LanguageProfileFactory.removeDiacritic(c2Lower));
            float weight;
            // Key offset statistics are only trusted once enough samples were collected.
            if (stats != null && stats.sampleCount >= 30) {
                // The mean offsets are subtracted after dividing by scale, so they are in scaled
                // units.
                dxN -= stats.meanX;
                dyN -= stats.meanY;
                // Weight is 0.25 / spread, with spread floored at 0.05 and the result clamped to
                // [0.7, 1.4]. A spread of 0.25 gives 1.0, 0.1 gives 1.4 and 0.5 gives 0.7.
                weight = MathUtils.clamp(0.25F / Math.max(stats.spread, 0.05F), 0.7F, 1.4F);
            } else {
                weight = 1.0F;
            }
            return adjustForConfusions(c1Lower, c2Lower,
                    MathUtils.clamp((float) Math.sqrt(dyN * dyN + dxN * dxN) * weight * 0.3F + 0.3F, 0.55F, 1.2F));
        }
        // If either key has no coordinates, the cost is 1.2, the same as the clamp's ceiling.
        return 1.2F;
    }

    // Memoizes costs for pairs of characters below U+0100.
    public final float cachedSubstitutionCost(char c1, char c2) {
        if (c1 == c2) {
            return 0.0F;
        }
        if (c1 < '\u0100' && c2 < '\u0100') {
            // The slot depends on the original chars, not their lowercase forms, so 'A' with 's'
            // and 'a' with 's' are cached separately. For example, 'a' (97) with 's' (115) uses
            // slot 97 * 256 + 115 = 24947.
            int index = c1 * 256 + c2;
            float[] memo = this.costMemo;
            float cached = memo[index];
            if (!Float.isNaN(cached)) {
                return cached;
            }
            // The assignment stores the computed cost in the table and returns it in one step.
            return memo[index] = substitutionCost(c1, c2);
        }
        // Pairs outside Latin-1 are recomputed on every call.
        return substitutionCost(c1, c2);
    }

    /**
     * Plain Euclidean distance in scaled units between the two lowercased keys. It has no
     * diacritic fallback, statistics or clamping, and it returns positive infinity when either key
     * has no coordinates.
     */
    public final float rawDistance(char c1, char c2) {
        char c1Lower = Character.toLowerCase(c1);

        JamoPair pair = (JamoPair) charMetrics.get(c1Lower);
        if (pair != null) {
            char c2Lower = Character.toLowerCase(c2);
            JamoPair pair2 = (JamoPair) charMetrics.get(c2Lower);
            if (pair2 != null) {
                float dx = ((Number) pair.first).floatValue() - ((Number) pair2.first).floatValue();
                float dxN = dx / scale;
                float dyN = (((Number) pair.second).floatValue() - ((Number) pair2.second).floatValue()) / scale;
                return (float) Math.sqrt(dyN * dyN + dxN * dxN);
            }
            return Float.POSITIVE_INFINITY;
        }
        return Float.POSITIVE_INFINITY;
    }

    // Lowers the cost for character pairs that were often confused before.
    public final float adjustForConfusions(char c1, char c2, float cost) {
        Map counts = this.confusionCounts;
        if (!counts.isEmpty()) {
            Float count = (Float) counts.get(new JamoPair(Character.valueOf(c1), Character.valueOf(c2)));
            if (count != null) {
                float countValue = count;
                // The cost is lowered by 0.3 * n / (n + 6) but not below 0.4. For example, n = 6
                // lowers a cost of 0.8 to 0.65. Taking the min keeps a cost already under 0.4
                // unchanged.
                return Math.min(cost, Math.max(cost - 0.3F * countValue / (countValue + 6.0F), 0.4F));
            }
        }
        return cost;
    }

    /**
     * Subtracts the key's mean vertical offset when it has at least 30 samples, then divides by
     * half the row height. With a rowHeight of 1.3 and no stats, y = 0.65 gives 1.0.
     */
    public final float normalizeY(float y, Character key) {
        char lower = Character.toLowerCase(key.charValue());
        KeyOffsetStats stats = (KeyOffsetStats) keyStats.get(LanguageProfileFactory.removeDiacritic(lower));
        float offsetY;
        if (stats != null && stats.sampleCount >= 30) {
            offsetY = stats.meanY;
        } else {
            offsetY = 0.0F;
        }
        return (y - offsetY) / (rowHeight / 2.0F);
    }

    /**
     * touchX and touchY are the touch offset from c1's key in scaled units. The squared distance
     * from the touched point to c2's expected position is compared with the squared distance to
     * c1's expected position; each expected position is the key plus its mean offset. Equal chars
     * and case-only differences fall through to 0.
     */
    public final float offsetSubstitutionCost(char c1, char c2, float touchX, float touchY) {
        if (c1 != c2) {
            char c1Lower = Character.toLowerCase(c1);
            char c2Lower = Character.toLowerCase(c2);
            if (c1Lower != c2Lower) {
                if (LanguageProfileFactory.removeDiacritic(c1Lower) == LanguageProfileFactory.removeDiacritic(c2Lower)) {
                    return 0.1F;
                }
                Map metrics = this.charMetrics;
                JamoPair pair = (JamoPair) metrics.get(c1Lower);
                JamoPair pair2 = (JamoPair) metrics.get(LanguageProfileFactory.removeDiacritic(c2Lower));
                if (pair2 == null) {
                    pair2 = (JamoPair) metrics.get(c2Lower);
                }
                if (pair != null && pair2 != null) {
                    Number x1 = (Number) pair.first;
                    Number y1 = (Number) pair.second;
                    float scale = this.scale;
                    float touchedX = x1.floatValue() / scale + touchX;
                    float touchedY = y1.floatValue() / scale + touchY;
                    float targetX = ((Number) pair2.first).floatValue() / scale;
                    float targetY = ((Number) pair2.second).floatValue() / scale;
                    float intendedX = x1.floatValue() / scale;
                    float intendedY = y1.floatValue() / scale;
                    KeyOffsetStats targetStats = (KeyOffsetStats) keyStats.get(LanguageProfileFactory.removeDiacritic(c2Lower));
                    float weight;
                    // The target's expected position shifts by its mean offset, and the weight
                    // follows the same spread rule as substitutionCost.
                    if (targetStats != null && targetStats.sampleCount >= 30) {
                        targetX += targetStats.meanX;
                        targetY += targetStats.meanY;
                        weight = MathUtils.clamp(0.25F / Math.max(targetStats.spread, 0.05F), 0.7F, 1.4F);
                    } else {
                        weight = 1.0F;
                    }
                    KeyOffsetStats sourceStats = (KeyOffsetStats) keyStats.get(LanguageProfileFactory.removeDiacritic(c1Lower));
                    if (sourceStats != null && sourceStats.sampleCount >= 30) {
                        intendedX += sourceStats.meanX;
                        intendedY += sourceStats.meanY;
                    }
                    float toTargetX = touchedX - targetX;
                    float toTargetY = touchedY - targetY;
                    float toIntendedX = touchedX - intendedX;
                    float toIntendedY = touchedY - intendedY;
                    // How much farther the touch lies from the target key than from the intended key.
                    float excess = toTargetY * toTargetY * 1.0F + toTargetX * toTargetX - (toIntendedY * toIntendedY * 1.0F + toIntendedX * toIntendedX);
                    // A non-positive excess gives the base cost 0.2; otherwise the cost is 0.65 *
                    // (weight² * excess)² + 0.2. With weight 1, an excess of 1 gives 0.85, and an
                    // excess of 1.2 gives 1.136, which is capped to 1.1 on the next line.
                    float cost = 0.65F * (float) Math.pow(weight * ((!(excess < 0.0F) ? excess : 0.0F) * weight), 2.0) + 0.2F;
                    return adjustForConfusions(c1Lower, c2Lower, cost > 1.1F ? 1.1F : cost);
                }
                // When key coordinates are missing, the cost is 1.2, above the 1.1 cap used on the
                // coordinate path.
                return 1.2F;
            }
        }
        return 0.0F;
    }
}
