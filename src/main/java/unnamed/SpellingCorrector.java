/*
 * Decides from per-word statistics and the neighbouring words whether to return a recased or
 * replacement form of a word. The constructor indexes every entry by its lowercased canonical
 * word. correct finds the entry either directly or through that index, turns the neighbours into
 * context keys, and gets a probability and an evidence count from combineScores. From those it
 * returns a cased string or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class SpellingCorrector {
   public static final ContextKeys Companion = new ContextKeys();
   public final LinkedHashMap entries;
   // Maps the lowercased canonical form of each entry to its key
   public final LinkedHashMap lowercaseIndex;

   public SpellingCorrector(LinkedHashMap entries) {
      super();
      this.entries = entries;
      Iterable entrySet = (Iterable)entries.entrySet();
      // The map is sized for the entry count with a floor of 16; if two canonical words lowercase
      // the same way, the later entry takes the index slot.
      int capacity = MapUtils.mapCapacity(CollectionUtil.sizeOrDefault(entrySet, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap index = new LinkedHashMap(initialCapacity);

      for (Map.Entry entry : (Iterable<Map.Entry>)entrySet) {
         String lowered = ((WordStats)entry.getValue()).word.toLowerCase(Locale.ROOT);
         index.put(lowered, entry.getKey());
      }

      this.lowercaseIndex = index;
   }

   public static double probability(int[] counts) {
      int positive = counts[1];
      // Add-one smoothing keeps the result strictly between 0 and 1 for non-negative counts, so
      // the odds and logarithms taken from it stay finite; for example, counts [2, 6] give 7/10 =
      // 0.7.
      return (positive + 1.0D) / (counts[0] + positive + 2.0D);
   }

   public static JamoPair combineScores(WordStats stats, String before, String after) {
      int[] counts = stats.counts;
      double prior = probability(counts);
      double priorOdds = prior / (1.0D - prior);
      double logOdds = Math.log(priorOdds);
      ArrayList contexts = ArrayCopy.filterNotNull(new int[][]{
         before != null ? stats.beforeCounts.get(before) : null,
         after != null ? stats.afterCounts.get(after) : null
      });
      int size = contexts.size();
      int observations = 0;
      int position = 0;

      while (position < size) {
         int[] contextCounts = (int[])contexts.get(position);
         position++;
         double contextProbability = probability(contextCounts);
         // Each context shifts the log odds by how far its own odds differ from the prior's. For
         // example, a prior of [0, 0] is 0.5; a context of [1, 3] is 2/3, so logOdds becomes ln 2,
         // with 4 observations and a score of 2/3.
         logOdds = Math.log(contextProbability / (1.0D - contextProbability)) - Math.log(priorOdds) + logOdds;
         observations = contextCounts[0] + contextCounts[1] + observations;
      }

      // Without context evidence, a strong prior is used as is
      if (observations == 0 && counts[0] + counts[1] >= 100 && probability(counts) >= 0.98) {
         // For example, counts [0, 120] give 121/122 ≈ 0.99, which is returned with 120 as the
         // evidence count.
         Float score = (float)prior;
         Integer total = counts[0] + counts[1];
         return new JamoPair(score, total);
      }

      // With no context and a weak prior, this logistic gives back the prior with a total of 0,
      // which correct then rejects.
      Float score = (float)(1.0D / (Math.exp(-logOdds) + 1.0D));
      Integer total = observations;
      return new JamoPair(score, total);
   }

   public final String correct(String word, String previous, String next, boolean allowReplacement) {
      String lowered = word.toLowerCase(Locale.ROOT);
      Map entries = this.entries;
      String key;
      if (entries.containsKey(lowered)) {
         key = lowered;
      } else {
         key = (String)this.lowercaseIndex.get(lowered);
         if (key == null) {
            return null;
         }
      }

      WordStats stats = (WordStats)MapUtils.getValue(key, entries);
      String before;
      if (previous != null) {
         before = ContextKeys.keyFor(previous);
      } else if (Character.isUpperCase(Chars.first(word))) {
         // A capitalised word with no previous word gets the marker ^ as its left context.
         before = "^";
      } else {
         before = null;
      }

      // next must be non-null; a single non-letter character such as a period is used raw, and
      // anything else goes through keyFor.
      if (next.length() != 1 || Character.isLetter(next.charAt(0))) {
         next = ContextKeys.keyFor(next);
      }

      JamoPair scores = combineScores(stats, before, next);
      float score = ((Number)scores.first).floatValue();
      // Nothing is returned unless there are at least 8 observations.
      if (((Number)scores.second).intValue() >= 8) {
         boolean exact = lowered.equals(key);

         // The input already is the key and scores at least 0.85, so the stored word is returned
         // in the input's casing.
         if (exact && score >= 0.85F) {
            return ComposeHelpers.matchCase(word, stats.word);
         }

         // The input reached its entry only through the lowercase index; with replacement allowed,
         // a score below 0.5 returns the key in the input's casing.
         if (!exact && allowReplacement && score < 0.5F) {
            return ComposeHelpers.matchCase(word, key);
         }
      }

      return null;
   }
}
