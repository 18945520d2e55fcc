/*
 * Ranks replacements for a typed word by turning each option into a row of numeric features and
 * scoring all rows with an ensemble of small neural models. rank builds row 0 for keeping the
 * typed word, then one row per single-word candidate, then rows for multi-piece readings from the
 * engine's splitter. Later passes add language-model and character-model features to the rows
 * already built. Each model's logits go through a softmax, and the results are averaged. The best
 * row other than row 0 is returned only if it beats row 0 by a mode-dependent margin and passes
 * the caller's optional bounds. The static name lists fix the column layout that weights and every
 * model's arrays must follow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Both fields are set once in the constructor, and rank only reads them, so one scorer can serve
 * many calls.
 */
public final class CandidateScorer {
    public static final StringMetrics Companion = new StringMetrics();
    /**
     * Per-column divisors: each nonzero feature is divided by weights[f] before any model weight
     * multiplies it, so the array must cover every extended column.
     */
    public final float[] weights;

    /**
     * Ensemble members. rank gives each one equal weight in the averaged probabilities.
     */
    public final ArrayList<Model> models;

    /**
     * The array and list are kept by reference, so later changes the caller makes to them show up
     * in scoring.
     */
    public CandidateScorer(float[] weights, ArrayList<Model> models) {
        this.weights = weights;
        this.models = models;
    }

    /**
     * Column layout of the base features. rank writes many columns by fixed position and finds
     * others with indexOf, so inserting or reordering names shifts what every model sees. Reading
     * rows use the span from "reading" through "habit".
     */
    public static final List<String> featureNames = CollectionUtil.listOf(new String[]{"cand", "freq", "", "tapCost/len", "letterCost", "minCost", "short*cost", "completion", "extra>0", "bigram", "learned", "rank0", "lenDiff", "firstSame", "edits1", "edits2+", "dropDouble", "addDouble", "swap", "seen", "shipped", "score", "skeleton=", "skeleton1", "vowelsOnly", "", "lettersOnlyFind", "caseOnly", "thumbTail", "accentOnly", "reading", "pieces", "keysPerGap", "lowness", "fixedPieces", "fixCost", "linkedPerGap", "seenPerGap", "readingFreq", "shortestPiece", "tinyPieces", "gateAccepts", "habit", "", "lmPerWord", "lmGap", "lmFirst", "hasLm", "", "chPerChar", "chGap", "hasCh"});
    /**
     * Columns that only the keep row fills, placed after the base ones. Every row is allocated at
     * this full width, and the keep row writes them at featureNames.size() plus 0 to 6, in the
     * order listed.
     */
    public static final ArrayList<String> extendedFeatureNames = ListUtil.plus(featureNames, CollectionUtil.listOf(new String[]{"keep", "len/10", "short", "len2", "noContext", "chKeep", "chKeepPerChar"}));
    /**
     * Cached column positions read when the final choice is checked against the phrase gate and
     * the caller's cost bound.
     */
    public static final int letterCostIndex = featureNames.indexOf("letterCost");
    public static final int gateAcceptsIndex = featureNames.indexOf("gateAccepts");
    /**
     * Mode ordinal 1 uses this set and ordinal 2 the next. Each supplies the minScore, margin and
     * phraseMargin that gate the final choice.
     */
    public static final CostWeights lightWeights = new CostWeights(0.25f, 1.0f, 2.5f);
    public static final CostWeights heavyWeights = new CostWeights(0.2f, 0.6f, 1.5f);
    public static final HashMap cache = new HashMap<>();
    /**
     * True unless the KEYB_MARGINAL environment variable is exactly "0". An unset variable gives
     * null and so leaves it on. When on, a chosen phrase is judged by the summed probability of
     * all phrase rows.
     */
    public static final boolean marginalEnabled = !ObjectUtil.areEqual(System.getenv("KEYB_MARGINAL"), "0");
    public static final Text emptyText = new Text("");

    /**
     * Returns the suggestion that should replace the typed word, or null to keep it. It returns
     * null for mode ordinal 0, when no row besides row 0 is built, when the winner fails the
     * probability tests, or when the caller's bounds reject it. typed and each candidate word must
     * be non-empty, because their first characters are compared.
     */
    public final SuggestionResult rank(SuggestionEngine suggestionEngine, List<? extends SuggestionEngine> otherEngines, String typed, String previousWord, FloatPairArray touches, List<Candidate> candidates, Candidate shippedCandidate, Mode mode, Bounds bounds, Action extraCandidates) {
        CostWeights costWeights;
        String shippedWord;
        Set foundWords;

        // The character model supplies the letter set and touch normalization for thumbTail, and
        // the adjustment that marks habit readings.
        EditDistanceCalculator editScorer = suggestionEngine.charModel;
        // Ordinal 0 skips all scoring and falls through to the final return of null.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                costWeights = lightWeights;
            } else if (ordinal == 2) {
                costWeights = heavyWeights;
            } else {
                Assertions.noWhenBranchMatched();
                return null;
            }

            if (shippedCandidate != null) {
                shippedWord = shippedCandidate.word;
            } else {
                shippedWord = null;
            }

            // One boxed zero, reused as the bigram count for pairs with no usable data.
            Integer zero = 0;
            // Touch data is used only when there is exactly one point per typed character.
            // Otherwise it is dropped, and every touch-dependent feature falls back to its
            // no-touch form.
            if (touches == null || touches.xs.length != typed.length()) {
                touches = null;
            }

            // The given candidates are ordered first. Positions in this order drive the rank0
            // feature.
            List ranked = ListUtil.sortedWith(candidates, new ByteComparator((byte) 23));
            // Without touches, no extra candidates are gathered and foundWords stays empty, so
            // lettersOnlyFind is 0 on every row.
            if (touches == null) {
                foundWords = EmptySet.INSTANCE;
            } else {
                ArrayList lowerWords = new ArrayList(CollectionUtil.collectionSizeOrDefault(candidates, 10));
                Iterator iterator = candidates.iterator();

                while (iterator.hasNext()) {
                    String lowerCase = ((Candidate) iterator.next()).word.toLowerCase(Locale.ROOT);
                    lowerWords.add(lowerCase);
                }

                // Lower-cased words of the given candidates, so an extra candidate that differs
                // only in case from a given one is treated as a duplicate and dropped.
                HashSet lowerWordSet = ListUtil.toHashSet(lowerWords);
                Iterable extra;
                // The caller's extra-candidate action wins. The engine-wide collection runs only
                // when no action is given or the action returns null.
                if (extraCandidates == null || (extra = (List) extraCandidates.invoke()) == null) {
                    extra = ComposableContent.collect(ComposableContent.INSTANCE, suggestionEngine, otherEngines, typed, previousWord, null, null, null, 240);
                }

                ArrayList newCandidates = new ArrayList();
                for (Object next : extra) {
                    Candidate cand = (Candidate) next;
                    String lowerCase = cand.word.toLowerCase(Locale.ROOT);
                    // Only the given list is checked, so repeats inside the extra list itself are
                    // kept.
                    if (!lowerWordSet.contains(lowerCase)) {
                        newCandidates.add(next);
                    }
                }

                // Extra candidates are sorted on their own and appended after all given ones, so
                // they never hold the first position.
                ranked = ListUtil.plus(ranked, ListUtil.sortedWith(newCandidates, new ByteComparator((byte) 24)));
                ArrayList newWords = new ArrayList(CollectionUtil.collectionSizeOrDefault(newCandidates, 10));
                Iterator newIterator = newCandidates.iterator();

                while (newIterator.hasNext()) {
                    newWords.add(((Candidate) newIterator.next()).word);
                }

                // Any extra word matching a given word ignoring case was dropped above.
                // lettersOnlyFind is therefore 1 exactly for rows that came from this extra
                // collection.
                foundWords = ListUtil.toHashSet(newWords);
            }

            // Divisor for the per-letter features. It is 0 when typed is empty.
            float length = (float) typed.length();
            // Row 0 stands for keeping the typed word as it is.
            float[] keepFeatures = new float[(extendedFeatureNames.size() - featureNames.size()) + featureNames.size()];
            // Example: typed "teh" with no previous word gives keep 1, len/10 0.3, short 1 (3 <=
            // 3), len2 0 and noContext 1. The two char-model keep columns are filled later, and
            // only if the typed word gets a character score.
            keepFeatures[featureNames.size()] = 1.0f;
            int baseCount = featureNames.size();
            keepFeatures[baseCount + 1] = length / 10.0f;
            keepFeatures[baseCount + 2] = length <= (float) 3 ? 1.0f : 0.0f;
            keepFeatures[baseCount + 3] = length <= (float) 2 ? 1.0f : 0.0f;
            // A previous word of "^" counts as no context, the same as null; the bigram lookup
            // below treats it as the sentence start.
            keepFeatures[baseCount + 4] = previousWord != null && !previousWord.equals("^") ? 0.0f : 1.0f;
            String lowerTyped = typed.toLowerCase(Locale.ROOT);
            ArrayList rows = new ArrayList();
            // Row 0 has no candidate. Later passes use that null to skip it, and the final choice
            // searches from index 1.
            rows.add(new Row(null, keepFeatures));
            // thumbTail is used when a candidate equals the typed word minus its last letter. It
            // is 0 when the last character is outside the character model's set, and 0.25 when
            // that character has no touch point. Otherwise it is normalizeY's value for the touch
            // clamped to 0..1.5, plus 0.25, giving a range of 0.25 to 1.75; a raw value of 2.0
            // gives 1.75.
            Character lastChar = Chars.lastOrNull(typed);
            float thumbTail;
            if (lastChar != null) {
                char lowerLast = Character.toLowerCase(lastChar.charValue());
                if (!editScorer.charSet.contains(lowerLast)) {
                    thumbTail = 0.0f;
                } else {
                    int lastIndex = typed.length() - 1;
                    thumbTail = 0.25f;
                    if (touches != null && touches.xs.length == typed.length() && touches.hasValueAt(lastIndex)) {
                        float cost = editScorer.normalizeY(touches.ys[lastIndex], lowerLast);
                        thumbTail = Ranges.coerceIn(cost, 0.0f, 1.5f) + 0.25f;
                    }
                }
            } else {
                thumbTail = 0.0f;
            }

            // position counts every ranked entry, skipped ones included, so rank0 is set only when
            // the very first ranked candidate gets a row.
            int position = 0;

            for (Object item : ranked) {
                Candidate cand = (Candidate) item;
                String word = cand.word;
                int nextPosition = position + 1;
                float tapCost = cand.tapCost;
                // Candidates identical to the typed text (case-sensitive) and candidates with a
                // space get no row here, so phrase rows come only from the readings added later.
                if (!ObjectUtil.areEqual(word, typed) && !Chars.contains(word, ' ')) {
                    String lowerWord = word.toLowerCase(Locale.ROOT);
                    float[] features = new float[(extendedFeatureNames.size() - featureNames.size()) + featureNames.size()];
                    // Letter-only cost with no touch data. The letterCost and minCost columns
                    // reuse it, and so does column 25 when touches are missing.
                    float letterCost = suggestionEngine.editDistance(typed, word, null);
                    // The main engine comes first, then the others, which sets the priority of the
                    // bigram pick below.
                    ArrayList engines = ListUtil.plus(CollectionUtil.listOfItem(suggestionEngine), otherEngines);
                    ArrayList bigramPairs = new ArrayList(CollectionUtil.collectionSizeOrDefault(engines, 10));
                    Iterator engineIterator = engines.iterator();

                    while (engineIterator.hasNext()) {
                        SuggestionEngine engine = (SuggestionEngine) engineIterator.next();
                        Lexicon ngramStats = engine.lexicon;
                        int wordIndex = SuggestionEngine.findWordId(engine, word);
                        JamoPair bigramPair;
                        // At sentence start with a known word, the word's start count is used.
                        // Otherwise a pair lookup needs both words known, and anything unknown
                        // yields count 0, unseen.
                        if (!ObjectUtil.areEqual(previousWord, "^") || wordIndex < 0) {
                            int previousIndex = previousWord != null ? SuggestionEngine.findWordId(engine, previousWord) : -1;
                            if (previousIndex < 0 || wordIndex < 0) {
                                bigramPair = new JamoPair(zero, Boolean.FALSE);
                            } else {
                                Integer count = ngramStats.pairScore(previousIndex, wordIndex);
                                Boolean seen = ngramStats.isLinked(previousIndex, wordIndex);
                                bigramPair = new JamoPair(count, seen);
                            }
                        } else {
                            Integer startCount = ngramStats.startCounts.get(Integer.valueOf(wordIndex));
                            int count;
                            if (startCount != null) {
                                count = startCount.intValue();
                            } else {
                                count = 0;
                            }
                            Integer boxedCount = count;

                            // A start count above zero counts as seen.
                            Boolean seen = Boolean.valueOf(count > 0);

                            bigramPair = new JamoPair(boxedCount, seen);
                        }

                        // One pair per engine, in engine order.
                        bigramPairs.add(bigramPair);
                    }

                    // The first engine that has seen the pair decides the bigram features.
                    JamoPair seenPair = null;
                    Iterator pairIterator = bigramPairs.iterator();

                    while (pairIterator.hasNext()) {
                        JamoPair pair = (JamoPair) pairIterator.next();
                        if (((Boolean) pair.second).booleanValue()) {
                            seenPair = pair;
                            break;
                        }
                    }

                    // If no engine has seen the pair, the count is 0 as well, even when some
                    // engine reported a nonzero count without the seen flag.
                    if (seenPair == null) {
                        seenPair = new JamoPair(zero, Boolean.FALSE);
                    }

                    Number bigramCount = (Number) seenPair.first;
                    boolean seenBefore = ((Boolean) seenPair.second).booleanValue();
                    // The case-insensitive edit distance drives edits1 and edits2+. The skeleton
                    // distance below is taken on the original-case strings.
                    int editDistance = StringMetrics.editDistance(lowerTyped, lowerWord);
                    int skeletonDistance = StringMetrics.editDistance(StringMetrics.skeleton(typed), StringMetrics.skeleton(word));
                    features[0] = 1.0f;
                    // Frequencies and bigram counts are scaled by 255; for example, a frequency of
                    // 51 gives 0.2.
                    features[1] = ((float) cand.frequency) / 255.0f;
                    features[2] = tapCost;
                    features[3] = tapCost / length;
                    features[4] = letterCost;
                    features[5] = Math.min(letterCost, tapCost);
                    // This amounts to length <= 3: short typed words keep tapCost here, and longer
                    // ones get 0.
                    features[6] = (length > 3.0f ? 1 : (length == 3.0f ? 0 : -1)) <= 0 ? tapCost : 0.0f;
                    features[7] = Features.completionScore(typed, word);
                    features[8] = cand.extra > 0 ? 1.0f : 0.0f;
                    features[9] = ((float) bigramCount.intValue()) / 255.0f;
                    // learned is 1 when the candidate's origin is negative.
                    features[10] = cand.origin < 0 ? 1.0f : 0.0f;
                    features[11] = position == 0 ? 1.0f : 0.0f;
                    // Absolute length difference in characters, unscaled; for example, "teh"
                    // against "then" gives 1.
                    features[12] = Math.abs(lowerWord.length() - lowerTyped.length());
                    features[13] = lowerWord.charAt(0) == lowerTyped.charAt(0) ? 1.0f : 0.0f;
                    features[14] = editDistance == 1 ? 1.0f : 0.0f;
                    features[15] = editDistance >= 2 ? 1.0f : 0.0f;
                    // dropDouble: typed is one letter longer, and removing one letter of an
                    // adjacent equal pair in typed gives the word, as with "helllo" to "hello" at
                    // index 2. Indices run 0..len-2, so index+1 is always in range.
                    boolean dropsDouble = false;
                    if (lowerTyped.length() == lowerWord.length() + 1) {
                        IntRange range = Ranges.until(0, lowerTyped.length() - 1);
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator rangeIterator = range.iterator();

                            while (true) {
                                if (!((IntIter) rangeIterator).hasNext) {
                                    break;
                                }

                                int index = ((IntIter) rangeIterator).nextInt();
                                char current = lowerTyped.charAt(index);
                                int nextIndex = index + 1;
                                if (current == lowerTyped.charAt(nextIndex) && ObjectUtil.areEqual(Chars.removeRange(index, nextIndex, lowerTyped).toString(), lowerWord)) {
                                    dropsDouble = true;
                                    break;
                                }

                            }
                        }
                    }

                    features[16] = dropsDouble ? 1.0f : 0.0f;
                    // addDouble mirrors the test above: the word is one letter longer and has a
                    // doubled letter whose removal gives typed, as with "helo" to "hello".
                    boolean addsDouble = false;
                    if (lowerWord.length() == lowerTyped.length() + 1) {
                        IntRange range = Ranges.until(0, lowerWord.length() - 1);
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator rangeIterator = range.iterator();

                            while (true) {
                                if (!((IntIter) rangeIterator).hasNext) {
                                    break;
                                }

                                int index = ((IntIter) rangeIterator).nextInt();
                                char current = lowerWord.charAt(index);
                                int nextIndex = index + 1;
                                if (current == lowerWord.charAt(nextIndex) && ObjectUtil.areEqual(Chars.removeRange(index, nextIndex, lowerWord).toString(), lowerTyped)) {
                                    addsDouble = true;
                                    break;
                                }

                            }
                        }
                    }

                    features[17] = addsDouble ? 1.0f : 0.0f;
                    // swap: same length, and typed becomes the word by swapping one adjacent pair
                    // of different letters with everything else equal. For "teh" to "the", index 0
                    // gives "eth" and index 1 gives "the". Equal pairs are skipped, since swapping
                    // them changes nothing.
                    boolean swapped = false;
                    if (lowerWord.length() == lowerTyped.length()) {
                        IntRange range = Ranges.until(0, lowerTyped.length() - 1);
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator rangeIterator = range.iterator();

                            while (true) {
                                if (!((IntIter) rangeIterator).hasNext) {
                                    break;
                                }

                                int index = ((IntIter) rangeIterator).nextInt();
                                char current = lowerTyped.charAt(index);
                                int nextIndex = index + 1;
                                if (current == lowerTyped.charAt(nextIndex)) {
                                    continue;
                                } else {
                                    String prefix = lowerTyped.substring(0, index);
                                    char second = lowerTyped.charAt(nextIndex);
                                    char first = lowerTyped.charAt(index);
                                    String suffix = lowerTyped.substring(index + 2);
                                    if (new StringBuilder(prefix).append(second).append(first).append(suffix).toString().equals(lowerWord)) {
                                        swapped = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    features[18] = swapped ? 1.0f : 0.0f;
                    features[19] = seenBefore ? 1.0f : 0.0f;
                    // A null shippedWord never matches, because String.equals(null) is false.
                    features[20] = word.equals(shippedWord) ? 1.0f : 0.0f;
                    features[21] = cand.score;
                    features[22] = skeletonDistance == 0 ? 1.0f : 0.0f;
                    features[23] = skeletonDistance == 1 ? 1.0f : 0.0f;
                    // Only same-length pairs are compared, position by position. Equal positions
                    // pass, and any differing position must pass both membership tests or the flag
                    // clears.
                    boolean vowelsOnly;
                    if (lowerWord.length() == lowerTyped.length()) {
                        int min = Math.min(lowerTyped.length(), lowerWord.length());
                        ArrayList charPairs = new ArrayList(min);

                        for (int charIndex = 0; charIndex < min; charIndex++) {
                            char typedChar = lowerTyped.charAt(charIndex);
                            char wordChar = lowerWord.charAt(charIndex);

                            Character boxedTyped = typedChar;

                            Character boxedWord = wordChar;

                            charPairs.add(new JamoPair(boxedTyped, boxedWord));
                        }

                        vowelsOnly = true;
                        if (!charPairs.isEmpty()) {
                            Iterator charIterator = charPairs.iterator();

                            while (charIterator.hasNext()) {
                                JamoPair charPair = (JamoPair) charIterator.next();
                                char typedChar = ((Character) charPair.first).charValue();
                                char wordChar = ((Character) charPair.second).charValue();
                                if (typedChar != wordChar && (!Chars.contains("", typedChar) || !Chars.contains("", wordChar))) {
                                    vowelsOnly = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        vowelsOnly = false;
                    }

                    features[24] = vowelsOnly ? 1.0f : 0.0f;
                    // With touches, this column holds the touch-aware cost. Without them, it
                    // repeats letterCost.
                    features[25] = touches == null ? letterCost : suggestionEngine.editDistance(typed, word, touches);
                    features[26] = foundWords.contains(word) ? 1.0f : 0.0f;
                    features[27] = cand.isCaseVariant() ? 1.0f : 0.0f;
                    // Set only when the word is typed minus its last character, as with typed
                    // "cats" and word "cat".
                    features[28] = lowerWord.length() == lowerTyped.length() - 1 && KotlinStrings.startsWith(lowerTyped, lowerWord, false) ? thumbTail : 0.0f;
                    // accentOnly: the lower-cased word differs from lower-cased typed but matches
                    // it once accents are stripped from both.
                    features[29] = !lowerWord.equals(lowerTyped) && StringMetrics.stripAccents(lowerWord).equals(StringMetrics.stripAccents(lowerTyped)) ? 1.0f : 0.0f;
                    rows.add(new Row(cand, features));
                }
                position = nextPosition;
            }

            // Plain candidates have no extra and no space. The cheapest tapCost among them is the
            // cost limit passed to the reading splitter, and with none, Float.MAX_VALUE is passed.
            ArrayList plainCandidates = new ArrayList();

            for (Object obj : ranked) {
                Candidate cand = (Candidate) obj;
                if (cand.extra == 0 && !Chars.contains(cand.word, ' ')) {
                    plainCandidates.add(obj);
                }
            }

            Iterator plainIterator = plainCandidates.iterator();

            Float minTapCost;
            if (!plainIterator.hasNext()) {
                minTapCost = null;
            } else {
                float cost = ((Candidate) plainIterator.next()).tapCost;
                while (plainIterator.hasNext()) {
                    cost = Math.min(cost, ((Candidate) plainIterator.next()).tapCost);
                }
                minTapCost = cost;
            }

            float costLimit = minTapCost != null ? minTapCost.floatValue() : Float.MAX_VALUE;
            int indexOf = featureNames.indexOf("reading");
            List readings = suggestionEngine.splitSuggestions(typed, previousWord, touches, costLimit);
            // Set when some reading needed no extra keys and no fixed pieces.
            boolean hasPlainReading = false;
            if (!readings.isEmpty()) {
                Iterator readingIterator = readings.iterator();

                while (readingIterator.hasNext()) {
                    Suggestion suggestion = (Suggestion) readingIterator.next();
                    if (suggestion.keys == 0 && suggestion.fixedPieces == 0) {
                        hasPlainReading = true;
                        break;
                    }
                }
            }

            Iterator readingIterator = readings.iterator();

            while (readingIterator.hasNext()) {
                Suggestion suggestion = (Suggestion) readingIterator.next();
                int keys = suggestion.keys;
                Candidate readingCandidate = suggestion.candidate;
                int pieces = suggestion.pieces;
                boolean gateAccepts = suggestion.gateAccepts;
                float lowness = suggestion.lowness;
                boolean habit = keys > 0 && editScorer.adjustment > 0.0f;
                // A reading with extra keys is dropped when its lowness is under 0.2, it is not a
                // habit, and either the gate rejected it or a plain reading exists. For example,
                // keys 1, lowness 0.1 and an accepted gate with no plain reading keep the row.
                if (keys > 0 && lowness < 0.2f && !habit && (!gateAccepts || hasPlainReading)) {
                    continue;
                }

                float[] readingFeatures = new float[(extendedFeatureNames.size() - featureNames.size()) + featureNames.size()];
                // gaps is pieces-1 with a floor of 1. For example, 3 pieces give 2 gaps, so 4 keys
                // give keysPerGap 2.0, while 1 piece still divides by 1.
                float gaps = (float) (pieces - 1 >= 1 ? pieces - 1 : 1);
                // Reading rows share only the shipped and score columns with candidate rows.
                // Column 0 stays 0, which separates them from candidate rows.
                readingFeatures[20] = ObjectUtil.areEqual(readingCandidate.word, shippedWord) ? 1.0f : 0.0f;
                readingFeatures[21] = readingCandidate.baseScore;
                readingFeatures[indexOf] = 1.0f;
                readingFeatures[indexOf + 1] = (float) pieces;
                readingFeatures[indexOf + 2] = ((float) suggestion.keys) / gaps;
                readingFeatures[indexOf + 3] = lowness;
                readingFeatures[indexOf + 4] = (float) suggestion.fixedPieces;
                readingFeatures[indexOf + 5] = suggestion.fixCost;
                readingFeatures[indexOf + 6] = ((float) suggestion.linked) / gaps;
                readingFeatures[indexOf + 7] = ((float) suggestion.seen) / gaps;
                readingFeatures[indexOf + 8] = ((float) suggestion.frequency) / 255.0f;
                readingFeatures[indexOf + 9] = (float) suggestion.shortestPiece;
                readingFeatures[indexOf + 10] = suggestion.tinyPieces;
                readingFeatures[indexOf + 11] = gateAccepts ? 1.0f : 0.0f;
                readingFeatures[indexOf + 12] = habit ? 1.0f : 0.0f;
                rows.add(new Row(readingCandidate, readingFeatures));
            }

            // Every row gets a language-model score here, and row 0 gets NaN so it never receives
            // LM features. The context is the previous word unless it is null or "^".
            int lmIndex = featureNames.indexOf("");
            ArrayList lmScores = new ArrayList(CollectionUtil.collectionSizeOrDefault(rows, 10));
            Iterator rowIterator = rows.iterator();

            while (rowIterator.hasNext()) {
                Candidate rowCandidate = ((Row) rowIterator.next()).candidate;
                float lmScore;
                if (rowCandidate != null) {
                    // Empty pieces are discarded before scoring.
                    Iterable splitPieces = Chars.split(rowCandidate.word, new char[]{}, 6);
                    ArrayList nonEmptyPieces = new ArrayList();
                    for (Object piece : splitPieces) {
                        if (((String) piece).length() > 0) {
                            nonEmptyPieces.add(piece);
                        }
                    }
                    lmScore = suggestionEngine.scoreContinuation(previousWord != null && !previousWord.equals("^") ? CollectionUtil.listOfItem(previousWord) : EmptyList.INSTANCE, nonEmptyPieces, false, false);
                } else {
                    lmScore = Float.NaN;
                }
                lmScores.add(Float.valueOf(lmScore));
            }

            // Only rows with a candidate, no space in the word and a real score compete for the
            // best LM score. Phrase rows are left out of the best but still get a gap against it
            // below.
            IntRange rowIndices = CollectionUtil.indices(rows);
            ArrayList singleWordRows = new ArrayList();
            Iterator indexIterator = rowIndices.iterator();

            while (true) {
                if (!((IntIter) indexIterator).hasNext) {
                    break;
                }

                Object boxedIndex = ((IntIter) indexIterator).next();
                int index = ((Number) boxedIndex).intValue();
                if (((Row) rows.get(index)).candidate != null) {
                    Candidate rowCandidate = ((Row) rows.get(index)).candidate;
                    if (!Chars.contains(rowCandidate.word, ' ') && !Float.isNaN(((Number) lmScores.get(index)).floatValue())) {
                        singleWordRows.add(boxedIndex);
                    }
                }
            }

            // The highest score wins, and ties keep the earlier row because the comparison is
            // strict.
            Iterator bestIterator = singleWordRows.iterator();
            Object bestLm;

            if (!bestIterator.hasNext()) {
                bestLm = null;
            } else {
                bestLm = bestIterator.next();
                if (bestIterator.hasNext()) {
                    float bestScore = ((Number) lmScores.get(((Number) bestLm).intValue())).floatValue();
                    do {
                        Object next = bestIterator.next();
                        float score = ((Number) lmScores.get(((Number) next).intValue())).floatValue();
                        if (Float.compare(bestScore, score) < 0) {
                            bestLm = next;
                            bestScore = score;
                        }

                    } while (bestIterator.hasNext());
                }
            }

            Integer bestLmIndex = (Integer) bestLm;
            Float bestLmScore;
            if (bestLmIndex != null) {
                bestLmScore = ((Number) lmScores.get(bestLmIndex.intValue())).floatValue();
            } else {
                bestLmScore = null;
            }
            Iterator lmRowIterator = rows.iterator();
            int rowIndex = 0;

            while (lmRowIterator.hasNext()) {
                int nextRowIndex = rowIndex + 1;
                Row row = (Row) lmRowIterator.next();
                float lmScore = ((Number) lmScores.get(rowIndex)).floatValue();
                Candidate rowCandidate = row.candidate;
                float[] rowFeatures = row.features;
                // Row 0 and rows without a score keep these columns at 0, including the presence
                // flag.
                if (rowCandidate != null && !Float.isNaN(lmScore)) {
                    List splitPieces = Chars.split(row.candidate.word, new char[]{}, 6);
                    int wordCount = 0;
                    if (!splitPieces.isEmpty()) {
                        Iterator pieceIterator = splitPieces.iterator();

                        while (pieceIterator.hasNext()) {
                            if (((String) pieceIterator.next()).length() > 0 && ++wordCount < 0) {
                                CollectionUtil.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }

                    // The floor of 1 avoids dividing by zero when no non-empty piece is counted.
                    if (wordCount < 1) {
                        wordCount = 1;
                    }
                    // Example: lmScore -32 over 2 words gives -2 and -1. With a best of -8, the
                    // gap is (-32 + 8) / 16 = -1.5. The best row itself gets gap 0 and flag 1.
                    rowFeatures[lmIndex] = lmScore / 16.0f;
                    rowFeatures[lmIndex + 1] = lmScore / ((float) wordCount) / 16.0f;
                    // When no row qualified as best, the gap is 0.
                    rowFeatures[lmIndex + 2] = bestLmScore != null ? (lmScore - bestLmScore.floatValue()) / 16.0f : 0.0f;
                    rowFeatures[lmIndex + 3] = bestLmIndex == null || rowIndex != bestLmIndex.intValue() ? 0.0f : 1.0f;
                    rowFeatures[lmIndex + 4] = 1.0f;
                }
                rowIndex = nextRowIndex;
            }

            // If the typed word has no character score (NaN), no row gets char-model features and
            // the keep row's two char columns stay 0. For example, a typed score of -80 at length
            // 4 gives chKeep -2 and chKeepPerChar -0.5.
            float typedCharScore = suggestionEngine.charLanguageScore(previousWord, lowerTyped);
            if (!Float.isNaN(typedCharScore)) {
                keepFeatures[baseCount + 5] = typedCharScore / 40.0f;
                keepFeatures[baseCount + 6] = typedCharScore / length / 40.0f;
                int charIndex = featureNames.indexOf("");

                Iterator charRowIterator = rows.iterator();

                while (charRowIterator.hasNext()) {
                    Row row = (Row) charRowIterator.next();
                    float[] rowFeatures = row.features;
                    Candidate rowCandidate = row.candidate;
                    if (rowCandidate != null) {
                        String rowWord = rowCandidate.word;
                        if (rowWord != null) {
                            String lowerRowWord = rowWord.toLowerCase(Locale.ROOT);
                            float charScore = suggestionEngine.charLanguageScore(previousWord, lowerRowWord);
                            rowFeatures[charIndex] = charScore / 40.0f;
                            // Only non-space characters are counted, so phrases are normalized per
                            // letter.
                            int letters = 0;
                            for (int letterIndex = 0; letterIndex < lowerRowWord.length(); letterIndex++) {
                                if (lowerRowWord.charAt(letterIndex) != ' ') {
                                    letters++;
                                }
                            }
                            rowFeatures[charIndex + 1] = charScore / letters / 40.0f;
                            // Gap to the typed word's score; for example, -60 against -80 gives
                            // 0.5.
                            rowFeatures[charIndex + 2] = (charScore - typedCharScore) / 40.0f;
                            rowFeatures[charIndex + 3] = 1.0f;
                        }
                    }
                }

            }

            // With only row 0 there is nothing to choose, so the typed word is kept.
            if (rows.size() < 2) {
                return null;
            } else {
                int rowCount = rows.size();
                float[] probabilities = new float[rowCount];
                ArrayList<Model> modelList = models;

                // Average the softmax of every model in the ensemble.
                for (int modelIndex = 0; modelIndex < modelList.size(); modelIndex++) {
                    Model model = modelList.get(modelIndex);
                    int size = rows.size();
                    float[] logits = new float[size];

                    for (int i = 0; i < size; i++) {
                        float[] rowFeatures = ((Row) rows.get(i)).features;
                        float[] hiddenWeights = model.hiddenWeights;
                        float[] outputWeights = model.outputWeights;
                        float logit = 0.0f;

                        // Linear part: each nonzero feature, divided by its column weight, times
                        // the model's linear weight. Zero-valued features are skipped.
                        for (int f = 0; f < rowFeatures.length; f++) {
                            float value = rowFeatures[f];
                            if (value != 0.0f) {
                                logit += (model.linearWeights[f] * value) / weights[f];
                            }
                        }

                        // Hidden layer: there is one tanh unit per output weight. hiddenWeights
                        // stores each unit in a block of F+1 values, F input weights then a bias,
                        // where F is the row width. With F = 4, unit 1 reads its weights at
                        // indices 5..8 and its bias at 9.
                        for (int unit = 0; unit < outputWeights.length; unit++) {
                            float activation = hiddenWeights[(rowFeatures.length * unit) + unit + rowFeatures.length];

                            for (int f = 0; f < rowFeatures.length; f++) {
                                float value = rowFeatures[f];
                                if (value != 0.0f) {
                                    activation += (hiddenWeights[(unit * rowFeatures.length) + f + unit] * value) / weights[f];
                                }
                            }

                            logit += outputWeights[unit] * ((float) Math.tanh(activation));
                        }

                        logits[i] = logit;
                    }

                    // Subtracting the largest logit before exp keeps the softmax from overflowing
                    // without changing its result.
                    float maxLogit = ArrayCopy.max(logits);
                    float total = 0.0f;

                    for (int i = 0; i < size; i++) {
                        float exp = (float) Math.exp(logits[i] - maxLogit);
                        logits[i] = exp;
                        total += exp;
                    }

                    for (int i = 0; i < size; i++) {
                        // Each model's probabilities are divided by the model count and added,
                        // giving the mean across models. For example, two models giving row 1 0.6
                        // and 0.2 average to 0.4.
                        probabilities[i] = (logits[i] / total / modelList.size()) + probabilities[i];
                    }
                }

                // The best row other than keeping the typed word.
                IntIter choiceIterator = Ranges.until(1, rowCount).iterator();
                Object bestChoice;
                if (!choiceIterator.hasNext) {
                    bestChoice = null;
                } else {
                    bestChoice = choiceIterator.next();
                    if (choiceIterator.hasNext) {
                        float bestProbability = probabilities[((Number) bestChoice).intValue()];
                        do {
                            Object next = choiceIterator.next();
                            float probability = probabilities[((Number) next).intValue()];
                            // Strict comparison, so ties keep the earlier row.
                            if (Float.compare(bestProbability, probability) < 0) {
                                bestChoice = next;
                                bestProbability = probability;
                            }
                        } while (choiceIterator.hasNext);
                    }
                }

                Integer bestIndex = (Integer) bestChoice;

                if (bestIndex != null) {
                    int intValue = bestIndex.intValue();
                    Candidate bestCandidate = ((Row) rows.get(intValue)).candidate;
                    String bestWord;
                    if (bestCandidate != null) {
                        bestWord = bestCandidate.word;
                    } else {
                        bestWord = null;
                    }

                    // A row whose word has a space is a phrase; a null word counts as no phrase.
                    boolean isPhrase = Chars.contains(bestWord == null ? "" : bestWord, ' ');
                    float margin;
                    // An unaccepted phrase uses phraseMargin. Everything else, including accepted
                    // phrases, uses margin.
                    if (isPhrase && ((Row) rows.get(intValue)).features[gateAcceptsIndex] == 0.0f) {
                        margin = costWeights.phraseMargin;
                    } else {
                        margin = costWeights.margin;
                    }

                    float chosenProbability;
                    // With marginal on, a phrase winner is judged by the summed probability of
                    // every phrase row after row 0. For example, phrase rows at 0.3 and 0.2 give
                    // 0.5, while the word returned is still the single best row's.
                    if (isPhrase && marginalEnabled) {
                        IntRange allIndices = CollectionUtil.indices(rows);
                        ArrayList phraseRows = new ArrayList();
                        Iterator allIterator = allIndices.iterator();

                        while (true) {
                            if (!((IntIter) allIterator).hasNext) {
                                break;
                            }

                            Object boxedIndex = ((IntIter) allIterator).next();
                            int index = ((Number) boxedIndex).intValue();
                            if (index > 0) {
                                Candidate rowCandidate = ((Row) rows.get(index)).candidate;
                                String rowWord;
                                if (rowCandidate != null) {
                                    rowWord = rowCandidate.word;
                                } else {
                                    rowWord = null;
                                }
                                if (rowWord == null) {
                                    rowWord = "";
                                }

                                if (Chars.contains(rowWord, ' ')) {
                                    phraseRows.add(boxedIndex);
                                }
                            }
                        }

                        double sum = 0.0d;

                        for (int i = 0; i < phraseRows.size(); i++) {
                            sum += (double) probabilities[((Number) phraseRows.get(i)).intValue()];
                        }

                        chosenProbability = (float) sum;
                    } else {
                        chosenProbability = probabilities[intValue];
                    }

                    // The choice is accepted only when its probability reaches minScore and is at
                    // least margin times the keep row's probability. For example, a margin of 2
                    // with the keep row at 0.2 requires 0.4 or more.
                    if (!(chosenProbability < costWeights.minScore) && !(chosenProbability < margin * probabilities[0])) {
                        Candidate chosen = ((Row) rows.get(intValue)).candidate;
                        if (chosen == null) {
                            return null;
                        }

                        int frequency = chosen.frequency;
                        float tapCost = chosen.tapCost;
                        // Caller bounds apply only when they are stricter than the mode's limits
                        // for this length, meaning a lower maxCost or a higher minFrequency. In
                        // that case the choice is rejected if the smaller of its tapCost and its
                        // letterCost column exceeds maxCost, or if its frequency is below
                        // minFrequency.
                        Bounds limits = ComposeHelpers.getFlingConfig(mode, typed.length());
                        if (bounds != null) {
                            int minFrequency = bounds.minFrequency;
                            float maxCost = bounds.maxCost;
                            if ((maxCost < limits.maxCost || minFrequency > limits.minFrequency)
                                    && (Math.min(tapCost, ((Row) rows.get(intValue)).features[letterCostIndex]) > maxCost || frequency < minFrequency)) {
                                return null;
                            }
                        }

                        // The result carries the chosen candidate's own tapCost and frequency, not
                        // the model's probability.
                        return new SuggestionResult(tapCost, frequency, chosen.word);
                    }
                }

                return null;
            }

        } else {
            return null;
        }

    }
}
