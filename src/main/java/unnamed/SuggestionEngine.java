/*
 * Produces typing corrections, word splits and joins, real-word corrections and next-word
 * predictions from a Lexicon (trie, frequencies, pair scores), plus optional n-gram,
 * unigram-vector, confusion, character-model and decaying user-history data. For a typed word,
 * suggest calls createSearchState, which walks the trie depth-first with searchTrie, computing one
 * weighted edit-distance row per trie character through updateRow, and offers terminal words
 * through offerCandidate into a capacity-bounded SearchResult; the user dictionaries are scanned
 * the same way. suggest may then add a two-word split or a segmentation built by segmentAll and
 * scored by rankCandidates and buildCandidate, and re-scores with user history before
 * case-matching the first results. contextualCorrection, joinWords, predictNext and
 * splitSuggestions reuse the same lookups and scorers. The instance keeps mutable caches
 * (weightCache, pairCache, cachedWeights and two lazily built maps) that scoring calls read and
 * overwrite.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Every public method works on the lexicon and models given to the constructor, and several of
 * them write the caches declared below while scoring.
 */
public final class SuggestionEngine {
    /**
     * Shared Features instance; every reference to it in this class is a Companion.getClass() call
     * placed before a score formula or the static helper Features.combine.
     */
    public static final Features Companion = new Features();
    /**
     * One-entry cache written by contextWeights: first holds the context word list and second the
     * normalized weight vector built from it. A later call whose context is equal according to
     * ObjectUtil.same returns the same array instance, so callers must not modify the returned
     * array.
     */
    public JamoPair cachedWeights;
    public final Lexicon lexicon;
    /**
     * Supplies character substitution costs (cached and touch-offset), the charSet of characters
     * that may stand for a missed space, the adjustment value and normalizeY for touch heights.
     */
    public final EditDistanceCalculator charModel;
    public final UserDictionary userDictionary;
    /**
     * Set from bit 8 of the constructor flags; when false, createSearchState skips both user
     * dictionaries, although isUserWord and isKnownWord still consult them.
     */
    public final boolean useUserDictionaries;
    /**
     * Null when flag bit 16 is set. When present it supplies decayed counts for word pairs
     * (groupedEntries, keyed by the lowercase first word and then the lowercase second word) and
     * for single words (entries), read by suggest, contextualCorrection and predictNext at the
     * time given by its clock.
     */
    public final DecayingCache bigramModel;
    /**
     * Second user dictionary, null when flag bit 32 is set; it is searched after userDictionary
     * when user dictionaries are enabled and is consulted by isKnownWord.
     */
    public final UserDictionary secondaryDictionary;
    /**
     * Memo for computeWeightVector keyed by a list of unigram indices; it is emptied completely
     * once it holds 64 entries, so a long scoring pass may recompute prefixes it computed earlier.
     */
    public final HashMap weightCache = new HashMap();
    /**
     * Memo for charLanguageScore mapping each scored text prefix to the pair of recurrent hidden
     * state and cumulative log score up to that prefix; emptied completely once it reaches 4096
     * entries.
     */
    public final HashMap pairCache = new HashMap();
    /**
     * Lazily built map from a string to a trie word id, created on the first getValue call;
     * segmentAll falls back to it when a substring fails the frequency checks of lookupIfFrequent.
     */
    public final LazyValue lazyWordIds = new LazyValue(new IndexInitializer(this, (byte) 0));
    /**
     * Lazily built map that contextualCorrection probes with lowercase, diacritic-stripped
     * spellings to get trie word ids; when getValue yields null, no substitution candidates are
     * generated.
     */
    public final LazyValue lazyCharMap = new LazyValue(new IndexInitializer(this, (byte) 1));

    /**
     * lexicon and charModel are null-checked through getClass. Flag bits: 8 turns on
     * user-dictionary search, 16 discards bigramModel, 32 discards secondaryDictionary; this
     * constructor reads no other bits. For flags 40 (8 + 32) the user dictionaries are searched,
     * the bigram model is kept and secondaryDictionary becomes null.
     */
    public SuggestionEngine(Lexicon lexicon, EditDistanceCalculator charModel, UserDictionary userDictionary, DecayingCache bigramModel, UserDictionary secondaryDictionary, int flags) {
        lexicon.getClass();
        charModel.getClass();
        boolean useUserDictionaries = false;
        if ((flags & 8) != 0) {
            useUserDictionaries = true;
        }
        DecayingCache bigramModel2 = null;
        if ((flags & 16) == 0) {
            bigramModel2 = bigramModel;
        }
        if ((flags & 32) != 0) {
            secondaryDictionary = null;
        }
        this.lexicon = lexicon;
        this.charModel = charModel;
        this.userDictionary = userDictionary;
        this.useUserDictionaries = useUserDictionaries;
        this.bigramModel = bigramModel2;
        this.secondaryDictionary = secondaryDictionary;
    }

    /**
     * Score from lexicon frequency i, edit distance f, extra trailing characters i2, pair score i3
     * and exact-match flag z: i/255 - f/2 - min(i2, 6) * step + i3/255 * 0.35, plus 0.08 when
     * exact, where step is 0.12 per extra character after an edit and 0.06 for a pure completion.
     * Example: i=200, f=0.7, i2=1, i3=51, z=false gives 0.784 - 0.35 - 0.12 + 0.07 = 0.384.
     */
    public static float baseScore(int i, float f, int i2, int i3, boolean z) {
        float min = f > 0.0f ? 0.12f : 0.06f;
        return i3 / 255.0f * 0.35f + (i / 255.0f - f * 0.5f - Math.min(i2, 6) * min) + (z ? 0.08f : 0.0f);
    }

    /**
     * Keeps the distance, length and exact terms of baseScore but replaces the frequency and pair
     * terms with a context term. The frequency becomes a log prior -3.5 - (222 - i) * 0.09, which
     * is averaged half and half with exp(f2) in probability space; the log of that mix is mapped
     * by (x + 16) / 16 and clamped to 0..1. Example: i=222 and f2=-3.5 give log(e^-3.5) = -3.5,
     * then 12.5 / 16 = 0.78125 before the distance terms.
     */
    public static float adjustedScore(int i, float f, int i2, boolean z, float f2) {
        float min = f > 0.0f ? 0.12f : 0.06f;
        int i3 = 222 - i;
        Companion.getClass();
        return ((FloatClamp.clamp(((((float) Math.log((((float) Math.exp(-3.5f - (i3 * 0.09f))) * 0.5f) + (((float) Math.exp(f2)) * 0.5f))) + 16.0f) / 16.0f), 0.0f, 1.0f) - (0.5f * f)) - (Math.min(i2, 6) * min)) + (z ? 0.08f : 0.0f);
    }

    /**
     * Adds one word's score to the running total: when both the unigram-vector value f and the
     * n-gram value f2 are numbers they are merged by Features.combine; when only one is a number
     * it is used alone; when both are NaN the word counts as -16. Example: f=NaN and f2=-4 add -4,
     * while f=NaN and f2=NaN add -16.
     */
    public static final void accumulateScore(FloatHolder floatHolder, float f, float f2) {
        float f3 = floatHolder.value;
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            Companion.getClass();
            f = Features.combine(f, f2);
        } else if (Float.isNaN(f)) {
            f = !Float.isNaN(f2) ? f2 : -16.0f;
        }
        // Each contribution is floored at -16.
        floatHolder.value = f3 + (!(f < -16.0f) ? f : -16.0f);
    }

    /**
     * Maps a word to an n-gram context index: -1 without a table, vocabSize-2 for null (the same
     * slot resolveWordIndex gives the sentence marker), the lexicon id when lookupWordId finds
     * one, else vocabSize-3 as the unknown slot. With vocabSize 5000, null gives 4998 and an
     * unknown word 4997.
     */
    public static final int lookupIndex(NGramTable nGramTable, SuggestionEngine suggestionEngine, String str) {
        if (nGramTable == null) {
            return -1;
        }
        int i = nGramTable.vocabSize;
        if (str == null) {
            return i - 2;
        }
        int wordId = lookupWordId(suggestionEngine, str);
        if (wordId >= 0) {
            return wordId;
        }
        return i - 3;
    }

    /**
     * Tries the lowercase form first, so a capitalized word still resolves to a lowercase entry,
     * then the text as typed; a negative result means neither form is in the lexicon.
     */
    public static final int lookupWordId(SuggestionEngine suggestionEngine, String str) {
        Lexicon lexicon = suggestionEngine.lexicon;
        String lowerCase = str.toLowerCase(Locale.ROOT);
        int indexOf = lexicon.indexOf(lowerCase);
        if (indexOf >= 0) {
            return indexOf;
        }
        return lexicon.indexOf(str);
    }

    /**
     * Runs a trie search for one segment with capacity 24 and no sentence-start flag, earlier word
     * or history; the last argument is a bit set in which bit 16 drops the touch data.
     * rankCandidates passes 224 (bit 16 clear, touches kept) and 240 (224 + 16, touches dropped).
     * A previous word counts as present only when i is a valid id.
     */
    public static SearchResult createSearch(SuggestionEngine suggestionEngine, String input, int i, FloatPairArray floatPairArray, int maxEditDistance) {
        if ((maxEditDistance & 16) != 0) {
            floatPairArray = null;
        }
        return suggestionEngine.createSearchState(input, i, false, 24, floatPairArray, i >= 0, null, null);
    }

    /**
     * Lowercases c before the membership test, so both cases of a letter get the same answer;
     * updateRow uses the result to pick its row and transposition costs.
     */
    public static boolean isSpecialChar(char c) {
        return Chars.containsChar("", Character.toLowerCase(c));
    }

    /**
     * True only for a non-empty string made solely of letters and apostrophes; joinWords uses it
     * to reject digits, spaces and other punctuation before trying a merge.
     */
    public static final boolean isWordLike(String str) {
        if (str.length() <= 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!Character.isLetter(charAt) && charAt != '\'') {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the frequency, not the id, of the exact-case entry str when it is unblocked, has
     * flag bit 2 clear, is not a user word and has frequency of at least 60; otherwise null.
     * joinWords uses the returned number both as the acceptance test and as the ranking key among
     * joined forms.
     */
    public static final Integer lookupFrequentWord(SuggestionEngine suggestionEngine, String str) {
        Lexicon lexicon = suggestionEngine.lexicon;
        int indexOf = lexicon.indexOf(str);
        if (indexOf >= 0 && !lexicon.isBlocked(indexOf) && (lexicon.flagsOf(indexOf) & 2) == 0 && !suggestionEngine.isUserWord(str)) {
            int frequency = lexicon.frequencyOf(indexOf);
            if (frequency >= 60) {
                return frequency;
            }
        }
        return null;
    }

    /**
     * Lowercase lookup first, then the text as typed; a negative value means neither is a lexicon
     * entry.
     */
    public static final int findWordId(SuggestionEngine suggestionEngine, String str) {
        Lexicon lexicon = suggestionEngine.lexicon;
        String lowerCase = str.toLowerCase(Locale.ROOT);
        int indexOf = lexicon.indexOf(lowerCase);
        if (indexOf >= 0) {
            return indexOf;
        }
        return lexicon.indexOf(str);
    }

    /**
     * Context index for a word in an n-gram query: the marker ^ maps to vocabSize-2, a lexicon hit
     * (lowercase form first, then as typed) to its id, anything else to vocabSize-3. nGramTable is
     * dereferenced unconditionally, so callers pass a non-null table; predictNext calls it only
     * inside its nGramTable != null branch.
     */
    public static final int resolveWordIndex(NGramTable nGramTable, SuggestionEngine suggestionEngine, String str) {
        int i;
        int i2 = nGramTable.vocabSize;
        if (ObjectUtil.same(str, "^")) {
            return i2 - 2;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Integer indexOf = suggestionEngine.lexicon.indexOf(lowerCase);
        if (indexOf.intValue() < 0) {
            indexOf = null;
        }
        if (indexOf != null) {
            return indexOf.intValue();
        }
        Integer indexOf2 = suggestionEngine.lexicon.indexOf(str);
        if (indexOf2.intValue() < 0) {
            indexOf2 = null;
        }
        if (indexOf2 != null) {
            i = indexOf2.intValue();
        } else {
            i = i2 - 3;
        }
        return i;
    }

    /**
     * Same mapping as resolveWordIndex (^ to vocabSize-2, lowercase then exact lexicon id,
     * otherwise vocabSize-3); predictNext calls it on the path where no unigram table exists.
     */
    public static final int resolveWordIndexFallback(NGramTable nGramTable, SuggestionEngine suggestionEngine, String str) {
        int i;
        int i2 = nGramTable.vocabSize;
        if (ObjectUtil.same(str, "^")) {
            return i2 - 2;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Integer indexOf = suggestionEngine.lexicon.indexOf(lowerCase);
        if (indexOf.intValue() < 0) {
            indexOf = null;
        }
        if (indexOf != null) {
            return indexOf.intValue();
        }
        Integer indexOf2 = suggestionEngine.lexicon.indexOf(str);
        if (indexOf2.intValue() < 0) {
            indexOf2 = null;
        }
        if (indexOf2 != null) {
            i = indexOf2.intValue();
        } else {
            i = i2 - 3;
        }
        return i;
    }

    /**
     * Turns one segmentation into a scored Suggestion. list holds the WordMatch segments in order;
     * listArr holds up to three replacement candidates for each unknown segment and null for known
     * ones. i7 and i8 select a variant: segment i7 uses its alternative i8 while every other
     * unknown segment uses its best alternative at index 0, and rankCandidates passes i7 = -1 for
     * the base suggestion. The remaining flags and counts are segmentation statistics computed by
     * rankCandidates.
     */
    public static final Suggestion buildCandidate(List list, List[] listArr, SuggestionEngine suggestionEngine, boolean z, int i, boolean z2, int i2, int i3, int i4, int i5, boolean z3, int i6, boolean z4, float f, PressState pressState, int i7, int i8) {
        Lexicon lexicon = suggestionEngine.lexicon;
        int size = list.size();
        int[] iArr = new int[size];
        Iterator it = list.iterator();
        int minFreq = 255;
        int minCost = 255;
        int index = 0;
        float prior = 0.5f;
        // Resolves one id per segment and gathers statistics: prior starts at 0.5 and grows by
        // half the weight of each alternative used, minCost keeps the lowest cost among those
        // alternatives, and minFreq the lowest lexicon frequency of all chosen ids. Both minima
        // start at 255, so a segmentation of known words only leaves minCost at 255.
        while (it.hasNext()) {
            int i9 = index + 1;
            WordMatch wordMatch = (WordMatch) it.next();
            List list2 = listArr[index];
            Candidate candidate = null;
            if (list2 != null) {
                candidate = (Candidate) list2.get(index == i7 ? i8 : 0);
            }
            iArr[index] = candidate != null ? candidate.id : wordMatch.wordId;
            if (candidate != null) {
                prior = candidate.weight * 0.5f + prior;
                minCost = Math.min(minCost, candidate.cost);
            }
            minFreq = Math.min(minFreq, lexicon.frequencyOf(iArr[index]));
            index = i9;
        }
        // z6 marks a segmentation where the spaced-key adjustment is active and every chosen word
        // has frequency of at least 95; it opens one of the acceptance branches below.
        boolean z6 = z && minFreq >= 95;
        IntRange intRange = FloatClamp.intRange(1, size);
        int connections = 0;
        if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
            Iterator intIter = intRange.iterator();
            while (true) {
                IntIter intIter2 = (IntIter) intIter;
                if (!intIter2.hasNext) {
                    break;
                }
                int nextInt = intIter2.nextInt();
                // connections counts adjacent chosen ids with positive pairScore; the < 0 check
                // only triggers on int overflow, which hands over to CollectionUtil.overflow.
                if (lexicon.pairScore(iArr[nextInt - 1], iArr[nextInt]) > 0 && ++connections < 0) {
                    CollectionUtil.overflow();
                    throw null;
                }
            }
        }
        // Acceptance requires at most one single-letter segment and no stray letter, then the
        // first matching case decides. When every boundary is a spaced key and there are at least
        // two, or all spaced keys were firmly pressed (z3), a pair connection or a shortest
        // segment of three letters is needed, plus no unknown segment or minCost of at least 100.
        // Example: two known segments with one plain boundary (i2=0, i3=1), i6=0 and z4 false need
        // connections >= max(1, 0) = 1.
        boolean z5 = i <= 1 && !z2 && (i2 == i3 && i2 >= 2 ? (connections >= 1 || i4 >= 3) && (i5 == 0 || minCost >= 100)
                : z3 && i2 == i3 ? (connections >= 1 || i4 >= 3) && (i5 == 0 || minCost >= 100)
                : z6 && i2 == i3 ? i5 == 0 && (connections >= 1 || i4 >= 3)
                : i5 <= 0 && (i2 == 1 && i3 == 1 ? connections == 1 || i4 >= 3 && minFreq >= 125
                : i2 > 0 ? (connections >= 1 || z3 || z6) && i6 <= 1
                : connections + (z4 ? 1 : 0) >= Math.max(1, i3 / 2) && i6 <= 1 && (!z4 || i4 >= 4 || connections >= 1)));
        ArrayList arrayList = new ArrayList();
        for (int i10 : iArr) {
            arrayList.add(lexicon.trie.wordAt(i10));
        }
        int lastIndex = arrayList.size() - 1;
        // Runs the spelling corrector over every word except the last, giving it the preceding and
        // following words; because arrayList is updated in place, the preceding word seen by a
        // later step is already corrected. A correction that is a user-dictionary word is
        // discarded and the original kept.
        for (int i11 = 0; i11 < lastIndex; i11++) {
            SpellingCorrector spellingCorrector = lexicon.spelling;
            if (spellingCorrector != null) {
                Object obj = arrayList.get(i11);
                obj.getClass();
                String str = (String) obj;
                String str2 = (String) ListUtil.getOrNull(i11 - 1, arrayList);
                Object obj2 = arrayList.get(i11 + 1);
                obj2.getClass();
                String correct = spellingCorrector.correct(str, str2, (String) obj2, false);
                if (correct != null) {
                    if (suggestionEngine.isUserWord(correct)) {
                        correct = null;
                    }
                    if (correct != null) {
                        arrayList.set(i11, correct);
                    }
                }
            }
        }
        // Segmentation score: share of connected boundaries times 0.2, plus minFreq/255, minus
        // half the prior. Example: i3=2 boundaries with 1 connection, minFreq 153 and prior 0.5
        // give 0.1 + 0.6 - 0.25 = 0.45. With no boundaries (i3=0) the connection term is 0 rather
        // than a division by zero.
        float f2 = (i3 == 0 ? 0.0f : (float) connections / i3) * 0.2f + (minFreq / 255.0f - prior * 0.5f);
        IntRange intRange2 = FloatClamp.intRange(1, size);
        int connections2 = 0;
        if (!(intRange2 instanceof Collection) || !((Collection) intRange2).isEmpty()) {
            Iterator intIter3 = intRange2.iterator();
            while (true) {
                IntIter intIter4 = (IntIter) intIter3;
                if (!intIter4.hasNext) {
                    break;
                }
                int nextInt2 = intIter4.nextInt();
                // connections2 counts adjacent chosen ids for which lexicon.isLinked holds; it
                // uses the ids from before spelling correction and is reported apart from the
                // pairScore count.
                if (lexicon.isLinked(iArr[nextInt2 - 1], iArr[nextInt2]) && ++connections2 < 0) {
                    CollectionUtil.overflow();
                    throw null;
                }
            }
        }
        // The text is the words joined by single spaces, corrections included; the id is -1, as
        // for every multi-word, user-dictionary or history candidate built in this class.
        Candidate candidate2 = new Candidate(ListUtil.joinToString(arrayList, " ", null, null, null, 62), -1, f2, prior, 0, minFreq, false, false, 0.0f, 960);
        int size2 = list.size();
        float f3 = prior - 0.5f;
        // Only the base variant (i7 < 0) can be flagged, and only when the acceptance test passed
        // and rankCandidates left pressState enabled; suggest adds a segmentation only when its
        // first suggestion carries this flag.
        boolean z7 = pressState.enabled && z5 && i7 < 0;
        return new Suggestion(candidate2, size2, i2, f, i5, f3, connections, connections2, minFreq, i4, i6, z7);
    }

    // Walks the trie one node per typed-row, extending the edit-distance matrix as it goes.
    public final void searchTrie(EditDistanceContext editDistanceContext, int i, int i2, float[] prevRow, float[] prevPrevRow, char c) {
        // cursor counts node visits across the whole search and is shared with collectDescendants;
        // it is read and then incremented, so once more than 150000 visits have been made no
        // further node is expanded, which bounds the work for long or noisy input.
        int i3 = editDistanceContext.cursor;
        float f = editDistanceContext.scale;
        editDistanceContext.cursor = i3 + 1;
        if (i3 <= 150000) {
            String str = editDistanceContext.text;
            int length = str.length();
            TrieView trieView = this.lexicon.trie;
            TrieView trieView2 = this.lexicon.trie;
            // Row i2 of the matrix belongs to the i2-th character along this trie path; c is the
            // parent's character, which updateRow needs to detect a swap of two adjacent letters.
            char charOf = trieView.charOf(i);
            float[] fArr2 = editDistanceContext.matrix[i2];
            // updateRow returns the smallest value of the new row; when that exceeds the limit
            // scale, this node is neither offered nor descended into, which prunes its whole
            // subtree.
            if (!(updateRow(str, charOf, c, prevRow, prevPrevRow, fArr2, editDistanceContext.weights) > f)) {
                // fArr2[length] is the distance between the full input and this prefix; a terminal
                // node within the limit is offered with no extra characters.
                float f2 = fArr2[length];
                if (f2 <= f && trieView2.isTerminal(i)) {
                    offerCandidate(f2, i, 0, editDistanceContext);
                }
                int childStart = trieView2.childStart(i);
                if (childStart != 0) {
                    int childCount = trieView2.childCount(i);
                    // When the path is exactly as long as the input and still within the limit,
                    // every word below this node is offered as a completion at the same distance,
                    // with depth counting the characters beyond the input up to the depth limit
                    // checked in collectDescendants.
                    if (i2 == length && f2 <= f) {
                        for (int i5 = 0; i5 < childCount; i5++) {
                            collectDescendants(f2, childStart + i5, 1, editDistanceContext);
                        }
                    }
                    // Descending continues only while i2 is below length + 2, so the row index
                    // never passes length + 2 and paths can run at most two characters past the
                    // input through edits.
                    if (i2 < length + 2) {
                        for (int i6 = 0; i6 < childCount; i6++) {
                            searchTrie(editDistanceContext, childStart + i6, i2 + 1, fArr2, prevRow, charOf);
                        }
                    }
                }
            }
        }
    }

    /**
     * Log score of continuing the history list with the words in list2. z adds the score of an
     * end-of-sentence token after them, and z2 lets a one-word history be preceded by the
     * sentence-start slot. Returns NaN only when both the n-gram table and the unigram table are
     * absent.
     */
    public final float scoreContinuation(List list, List list2, boolean z, boolean z2) {
        list.getClass();
        Lexicon lexicon = this.lexicon;
        NGramTable nGramTable = lexicon.ngrams;
        UnigramTable unigramTable = lexicon.unigrams;
        float f = Float.NaN;
        if (nGramTable == null && unigramTable == null) {
            return Float.NaN;
        }
        // Only the words returned by ListUtil.takeFirst(12, list) are used; with a unigram table
        // they become unigram indices, words missing from the lexicon or the table mapping to the
        // unknown index vocabSize-3, and this index list is the key for computeWeightVector.
        List take = ListUtil.takeFirst(12, list);
        List list3;
        if (unigramTable != null) {
            int i2 = unigramTable.vocabSize;
            ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(take, 10));
            Iterator it = take.iterator();
            while (it.hasNext()) {
                int wordId = lookupWordId(this, (String) it.next());
                int i;
                if (wordId >= 0) {
                    int indexOf = unigramTable.indexOf(wordId);
                    if (indexOf >= 0) {
                        i = indexOf;
                    } else {
                        i = i2 - 3;
                    }
                } else {
                    i = i2 - 3;
                }
                arrayList.add(Integer.valueOf(i));
            }
            list3 = arrayList;
        } else {
            list3 = null;
        }
        // previous and current form the two-word n-gram context. Example: history [a, b] gives
        // previous = index of a and current = index of b; history [a] gives previous =
        // sentence-start slot when z2 is set and -1 otherwise.
        int previous = take.size() >= 2 ? lookupIndex(nGramTable, this, (String) take.get(take.size() - 2))
                : z2 && take.size() == 1 ? lookupIndex(nGramTable, this, null) : -1;
        int current = lookupIndex(nGramTable, this, (String) ListUtil.lastOrNull(take));
        FloatHolder floatHolder = new FloatHolder();
        for (String str : (List<String>) list2) {
            int wordId = lookupWordId(this, str);
            // An unknown word costs a flat -16, shifts the n-gram context to the unknown slot and
            // drops the unigram index list, so every later word in list2 is scored by the n-gram
            // table alone.
            if (wordId < 0) {
                floatHolder.value -= 16.0f;
                int unknown = nGramTable != null ? nGramTable.vocabSize - 3 : -1;
                previous = current;
                current = unknown;
                list3 = null;
                continue;
            }
            int indexOf = unigramTable != null ? unigramTable.indexOf(wordId) : -1;
            float f1;
            // The vector value is read only while the index list is still available and the word
            // has a unigram index; otherwise NaN lets accumulateScore fall back to the n-gram
            // score alone.
            if (list3 != null && indexOf >= 0) {
                unigramTable.getClass();
                f1 = ((float[]) computeWeightVector(unigramTable, list3).probabilities.getValue())[indexOf];
            } else {
                f1 = Float.NaN;
            }
            accumulateScore(floatHolder, f1, nGramTable != null ? nGramTable.logScore(previous, current, wordId) : Float.NaN);
            // After scoring, the word's unigram index (or vocabSize-3) is appended so the next
            // word sees it as context; the extended list is the key computeWeightVector looks up
            // next.
            if (list3 != null && unigramTable != null) {
                if (indexOf < 0) {
                    indexOf = unigramTable.vocabSize - 3;
                }
                list3 = ListUtil.plusElement(list3, indexOf);
            }
            previous = current;
            current = wordId;
        }
        // With z set, the end token uses index vocabSize-1 in both models and is scored from the
        // context reached after the last word of list2.
        if (z) {
            float f1;
            if (list3 != null) {
                unigramTable.getClass();
                f1 = ((float[]) computeWeightVector(unigramTable, list3).probabilities.getValue())[unigramTable.vocabSize - 1];
            } else {
                f1 = Float.NaN;
            }
            accumulateScore(floatHolder, f1, nGramTable != null ? nGramTable.logScore(previous, current, nGramTable.vocabSize - 1) : f);
        }
        return floatHolder.value;
    }

    /**
     * Proposes a replacement for a real but likely mistyped word given the previous and next
     * words, or returns null. The unigram-vector path runs when a unigram table and a history list
     * exist, otherwise the confusion model; z lowers the acceptance threshold. The result is never
     * a user-dictionary word and is passed through ComposeHelpers.matchCase with the typed word.
     */
    public final String contextualCorrection(String word, String previous, String next, boolean z, FloatPairArray floatPairArray, List list) {
        String nextWord = next;
        next.getClass();
        Lexicon lexicon = this.lexicon;
        UnigramTable unigramTable = lexicon.unigrams;
        TrieView trieView = lexicon.trie;
        boolean useNeural = unigramTable != null && list != null;
        ConfusionModel confusionModel = lexicon.confusionModel;
        // A model must be available and the word must be at most eight characters, all letters;
        // otherwise null.
        if ((useNeural || confusionModel != null) && word.length() <= 8) {
            for (int i = 0; i < word.length(); i++) {
                if (!Character.isLetter(word.charAt(i))) {
                    return null;
                }
            }
            // Uppercase letters are refused unless the previous word is the sentence marker; the
            // following check rejects uppercase after the first character in every case, so at
            // sentence start only the first letter may be uppercase.
            boolean sentenceStart = ObjectUtil.same(previous, "^");
            if (!sentenceStart) {
                for (int i = 0; i < word.length(); i++) {
                    if (Character.isUpperCase(word.charAt(i))) {
                        return null;
                    }
                }
            }
            String rest = Chars.drop(word, 1);
            for (int i = 0; i < rest.length(); i++) {
                if (Character.isUpperCase(rest.charAt(i))) {
                    return null;
                }
            }
            // next is either one sentence-ending mark, after which the word is scored as last in
            // its sentence, or must consist of letters and apostrophes only.
            boolean endsSentence = next.length() == 1 && Chars.containsChar(".!?", next.charAt(0));
            if (!endsSentence) {
                for (int i = 0; i < next.length(); i++) {
                    char charAt = next.charAt(i);
                    if (!Character.isLetter(charAt) && charAt != '\'') {
                        return null;
                    }
                }
            }
            Locale locale = Locale.ROOT;
            String lowerCase = word.toLowerCase(locale);
            float best = 0.0f;
            // The user-history pair check runs only when next is a word; both words are lowercased
            // for the lookup and decayedScore takes the cache's current clock value.
            if (!endsSentence) {
                DecayingCache decayingCache = this.bigramModel;
                float pairScore = 0.0f;
                if (decayingCache != null) {
                    HashMap hashMap = (HashMap) decayingCache.groupedEntries.get(lowerCase.toLowerCase(locale));
                    if (hashMap != null) {
                        DecayScore decayScore = (DecayScore) hashMap.get(next.toLowerCase(locale));
                        if (decayScore != null) {
                            pairScore = DecayingCache.decayedScore(decayScore, ((Number) decayingCache.clock.get()).intValue());
                        }
                    }
                }
                // The user has typed this pair often enough to trust it.
                if (pairScore >= 2.0f) {
                    return null;
                }
            }
            String replacement;
            if (useNeural) {
                list.getClass();
                if (endsSentence) {
                    nextWord = null;
                }
                // The unigram-vector path needs a total of at least 10, or 8 with z set, and a
                // lead of at least 2 over the runner-up.
                float threshold = z ? 8.0f : 10.0f;
                LazyValue charMap = this.lazyCharMap;
                Map value = (Map) charMap.getValue();
                List scored;
                if (value == null) {
                    scored = EmptyList.INSTANCE;
                } else {
                    // folded is the lowercase word with diacritics removed, the form in which
                    // lazyCharMap is probed.
                    int length = lowerCase.length();
                    char[] folded = new char[length];
                    for (int i = 0; i < length; i++) {
                        folded[i] = LanguageProfileFactory.removeDiacritic(lowerCase.charAt(i));
                    }
                    List following = CollectionUtil.listOfNotNull(nextWord);
                    ArrayList candidates = new ArrayList(4);
                    float baseline = Float.NaN;
                    // Try every single-letter substitution that yields a known word.
                    for (int i = 0; i < length; i++) {
                        char original = folded[i];
                        // The loop bound { is the character after z, so c runs over a to z;
                        // folded[i] is restored right after the lookup, so each try differs from
                        // the word in one position only.
                        for (char c = 'a'; c < '{'; c++) {
                            if (c != original) {
                                folded[i] = c;
                                Number number = (Integer) value.get(new String(folded));
                                String candidateWord = number != null ? trieView.wordAt(number.intValue()) : null;
                                folded[i] = original;
                                // A candidate counts only when it differs from the word and
                                // substitutionScore accepts it, meaning exactly one position
                                // differs after diacritic removal and the key cost is low enough.
                                if (candidateWord != null && !candidateWord.equals(lowerCase) && substitutionScore(lowerCase, candidateWord, null) != Float.NEGATIVE_INFINITY) {
                                    // The baseline is computed once, at the first viable
                                    // candidate: the continuation score of the word itself or,
                                    // when the word is not in the lexicon, of the entry its
                                    // WordKey maps to in the char map. Each candidate's gain is
                                    // its own continuation score minus this baseline.
                                    if (Float.isNaN(baseline)) {
                                        String reference = lowerCase;
                                        if (lexicon.indexOf(lowerCase) < 0) {
                                            WordKey.Companion.getClass();
                                            String key = WordKeyCompanion.of(lowerCase);
                                            if (key != null) {
                                                Map value1 = (Map) charMap.getValue();
                                                Number number1 = value1 != null ? (Integer) value1.get(key) : null;
                                                if (number1 != null) {
                                                    reference = trieView.wordAt(number1.intValue());
                                                }
                                            }
                                        }
                                        baseline = scoreContinuation(list, ListUtil.concat(CollectionUtil.singletonList(reference), following), nextWord == null, true);
                                    }
                                    Float gain = scoreContinuation(list, ListUtil.concat(CollectionUtil.singletonList(candidateWord), following), nextWord == null, true) - baseline;
                                    candidates.add(new JamoPair(candidateWord, gain));
                                }
                            }
                        }
                    }
                    scored = candidates;
                }
                float second = Float.NEGATIVE_INFINITY;
                float top = Float.NEGATIVE_INFINITY;
                replacement = null;
                for (JamoPair pair : (List<JamoPair>) scored) {
                    String candidateWord = (String) pair.first;
                    // The total is the language-model gain plus substitutionScore with touch data;
                    // the loop keeps the best total and the second best. Example with z false:
                    // totals 11.0 and 9.5 give a top of 11.0, which reaches 10, but a lead of only
                    // 1.5, so the result is null.
                    float total = ((Number) pair.second).floatValue() + substitutionScore(lowerCase, candidateWord, floatPairArray);
                    if (total > top) {
                        replacement = candidateWord;
                        second = top;
                        top = total;
                        continue;
                    }
                    if (total > second) {
                        second = total;
                    }
                }
                if (replacement == null || !(top >= threshold) || !(top - second >= 2.0f)) {
                    replacement = null;
                }
                if (replacement == null) {
                    return null;
                }
            } else {
                confusionModel.getClass();
                LazyValue wordIds = confusionModel.wordIds;
                IndexFunction wordLookup = confusionModel.wordLookup;
                if (endsSentence) {
                    nextWord = null;
                }
                // The confusion-model path needs a total of at least 6, or 5 with z set, and the
                // winner must beat the best so far, which starts at 0.
                float threshold = z ? 5.0f : 6.0f;
                HashMap rulesByWord = confusionModel.rulesByWord;
                WordKey.Companion.getClass();
                String key = WordKeyCompanion.of(lowerCase);
                lookup:
                {
                    if (key != null) {
                        Integer wordId = (Integer) ((Map) wordIds.getValue()).get(key);
                        if (wordId != null && rulesByWord.containsKey(wordId)) {
                            int contextId;
                            // contextId is -2 at sentence end; otherwise it is the next word's id
                            // from the model's word map, or from indexLookup on its lowercase
                            // form. If neither finds it, the lookup block exits with no
                            // replacement.
                            if (nextWord == null) {
                                contextId = -2;
                            } else {
                                String nextKey = WordKeyCompanion.of(nextWord);
                                Integer nextId;
                                if (nextKey != null && (nextId = (Integer) ((Map) wordIds.getValue()).get(nextKey)) != null) {
                                    contextId = nextId;
                                } else {
                                    IndexFunction indexLookup = confusionModel.indexLookup;
                                    Object found = indexLookup.apply(nextWord.toLowerCase(locale));
                                    Integer foundId = (Integer) (((Number) found).intValue() < 0 ? null : found);
                                    if (foundId == null) {
                                        replacement = null;
                                        break lookup;
                                    }
                                    contextId = foundId;
                                }
                            }
                            List rules = (List) rulesByWord.get(wordId);
                            int bestId = -1;
                            if (rules != null) {
                                // Rule context lists are searched for contextId + 1, with 0
                                // standing for sentence end; Arrays.binarySearch requires each
                                // rule's contextIds to be sorted in ascending order.
                                int searchKey = contextId == -2 ? 0 : contextId + 1;
                                for (ConfusionRule rule : (List<ConfusionRule>) rules) {
                                    // At sentence start, rules whose startBias is 1 are skipped.
                                    if (!sentenceStart || rule.startBias != 1) {
                                        int[] contextIds = rule.contextIds;
                                        int ruleWordId = rule.wordId;
                                        float score;
                                        // A rule without context ids applies with its baseScore
                                        // only when there is a next word and pairFilter accepts
                                        // the pair; a rule with context ids scores the matching
                                        // stored byte read unsigned and divided by 10, so a byte
                                        // of 47 gives 4.7.
                                        if (contextIds.length == 0) {
                                            if (contextId == -2 || !(Boolean) confusionModel.pairFilter.test(ruleWordId, contextId)) {
                                                continue;
                                            }
                                            score = rule.baseScore;
                                        } else {
                                            int position = Arrays.binarySearch(contextIds, 0, contextIds.length, searchKey);
                                            if (position < 0) {
                                                continue;
                                            }
                                            score = (rule.contextScores[position] & 0xff) / 10.0f;
                                        }
                                        // At sentence start a nonzero startBias shifts the score
                                        // by (startBias - 128) / 10; a bias of 138 adds 1.0 and
                                        // 118 subtracts 1.0.
                                        if (sentenceStart) {
                                            int bias = rule.startBias;
                                            if (bias != 0) {
                                                bias -= 128;
                                                score += bias / 10.0f;
                                            }
                                        }
                                        float total = score + substitutionScore(lowerCase, (String) wordLookup.apply(ruleWordId), floatPairArray);
                                        // The total must reach the threshold and beat the best so
                                        // far; on ties the earlier rule stays.
                                        if (!(total < threshold) && !(total <= best)) {
                                            best = total;
                                            bestId = ruleWordId;
                                        }
                                    }
                                }
                            }
                            replacement = bestId >= 0 ? (String) wordLookup.apply(bestId) : null;
                        } else {
                            replacement = null;
                        }
                    } else {
                        replacement = null;
                    }
                }
                if (replacement == null) {
                    return null;
                }
            }
            // A replacement that is in the user dictionary is rejected even when it scored best.
            if (isUserWord(replacement)) {
                return null;
            }
            return ComposeHelpers.matchCase(word, replacement);
        }
        return null;
    }

    /**
     * Scores replacing str by str2 as a one-key slip: both must have the same length and differ,
     * after diacritic removal, in exactly one position, otherwise the result is negative infinity.
     * The typed lowercase letter and the folded candidate letter are rated by charModel, and a
     * cached cost above 1.6 is also rejected.
     */
    public final float substitutionScore(String str, String str2, FloatPairArray floatPairArray) {
        str2.getClass();
        if (str.length() != str2.length()) {
            return Float.NEGATIVE_INFINITY;
        }
        int length = str.length();
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            char charAt2 = str2.charAt(i2);
            if (LanguageProfileFactory.removeDiacritic(charAt) != LanguageProfileFactory.removeDiacritic(charAt2)) {
                if (i >= 0) {
                    return Float.NEGATIVE_INFINITY;
                }
                i = i2;
            }
        }
        if (i < 0) {
            return Float.NEGATIVE_INFINITY;
        }
        char lowerCase = Character.toLowerCase(str.charAt(i));
        char lowerCase2 = Character.toLowerCase(str2.charAt(i));
        char removeDiacritic = LanguageProfileFactory.removeDiacritic(lowerCase2);
        float cachedCost = this.charModel.cachedSubstitutionCost(lowerCase, removeDiacritic);
        if (cachedCost > 1.6f) {
            return Float.NEGATIVE_INFINITY;
        }
        // clamped is a reference cost 0.3 * cost + 0.3 kept within 0.55..1.2, and the result is
        // four times its excess over the actual cost. Without touch data the actual cost is the
        // cached cost: 0.5 gives (0.55 - 0.5) * 4 = 0.2 and 1.0 gives (0.6 - 1.0) * 4 = -1.6. With
        // a touch recorded at that position, the offset cost from its coordinates is used instead.
        float clamped = FloatClamp.clamp(cachedCost * 0.3f + 0.3f, 0.55f, 1.2f);
        float[] xs;
        float cost;
        if (floatPairArray != null && (xs = floatPairArray.xs).length == str.length() && floatPairArray.hasValueAt(i)) {
            cost = this.charModel.offsetSubstitutionCost(lowerCase, removeDiacritic, xs[i], floatPairArray.ys[i]);
        } else {
            cost = this.charModel.cachedSubstitutionCost(lowerCase, removeDiacritic);
        }
        return (clamped - cost) * 4.0f;
    }

    /**
     * Best split of an unknown word of three or more letters into two words, or null; i is the
     * previous word's id, negative for none. Every split point is tried: the left part must pass
     * lookupIfFrequent with 100, and the right part likewise or after one adjacent swap. The
     * highest score wins, the earliest split on ties.
     */
    public final Candidate splitCandidate(String str, int i) {
        if (str.length() >= 3 && !isKnownOrHyphenated(str)) {
            int length = str.length();
            Candidate candidate = null;
            for (int i2 = 1; i2 < length; i2++) {
                Integer lookupIfFrequent = lookupIfFrequent(str.substring(0, i2), 100);
                if (lookupIfFrequent != null) {
                    int intValue2 = lookupIfFrequent.intValue();
                    String substring = str.substring(i2);
                    Integer lookupIfFrequent2 = lookupIfFrequent(substring, 100);
                    Lexicon lexicon = this.lexicon;
                    int intValue3;
                    boolean swapped;
                    if (lookupIfFrequent2 != null) {
                        intValue3 = lookupIfFrequent2.intValue();
                        swapped = false;
                    } else {
                        // Allow one transposition of adjacent letters in the second word.
                        Integer transposed = null;
                        // The swap search runs only for right parts of three or more letters;
                        // swapping two equal letters is skipped because it changes nothing, and
                        // the swapped form must also reach frequency 200.
                        if (substring.length() >= 3) {
                            char[] charArray = substring.toCharArray();
                            int length2 = charArray.length - 1;
                            for (int i3 = 0; i3 < length2; i3++) {
                                char c = charArray[i3];
                                int i4 = i3 + 1;
                                char c2 = charArray[i4];
                                if (c != c2) {
                                    charArray[i4] = c;
                                    charArray[i3] = c2;
                                    Integer lookupIfFrequent3 = lookupIfFrequent(new String(charArray), 100);
                                    if (lookupIfFrequent3 == null || lexicon.frequencyOf(lookupIfFrequent3.intValue()) < 200) {
                                        lookupIfFrequent3 = null;
                                    }
                                    // The swap is undone before the result is checked, so the next
                                    // position is tried on the unchanged right part.
                                    charArray[i4] = charArray[i3];
                                    charArray[i3] = c;
                                    if (lookupIfFrequent3 != null) {
                                        transposed = lookupIfFrequent3;
                                        break;
                                    }
                                }
                            }
                        }
                        if (transposed == null) {
                            continue;
                        }
                        intValue3 = transposed.intValue();
                        swapped = true;
                    }
                    int frequencyOf = lexicon.frequencyOf(intValue2);
                    TrieView trieView = lexicon.trie;
                    int min = Math.min(frequencyOf, lexicon.frequencyOf(intValue3));
                    int pairScore = lexicon.pairScore(intValue2, intValue3);
                    int pairScore2 = i >= 0 ? lexicon.pairScore(i, intValue2) : 0;
                    // prior is 0.5 for a clean split and 1.1 after a swap, which costs 0.3 more in
                    // the score. Example: left and right frequencies 230 and 250, pairScore 100
                    // and no previous word give 100/255 * 0.35 + 230/255 - 0.25 = 0.137 + 0.902 -
                    // 0.25 = 0.789.
                    float prior = (swapped ? 0.6f : 0.0f) + 0.5f;
                    float f2 = (pairScore2 + pairScore) / 255.0f * 0.35f + (min / 255.0f - 0.5f * prior);
                    if (candidate == null || f2 > candidate.score) {
                        String wordAt = trieView.wordAt(intValue2);
                        String wordAt2 = trieView.wordAt(intValue3);
                        SpellingCorrector spellingCorrector = lexicon.spelling;
                        String correct;
                        // The spelling corrector may adjust the left word given the right one; no
                        // correction, or one that is a user word, leaves the left word unchanged.
                        if (spellingCorrector != null) {
                            correct = spellingCorrector.correct(wordAt, null, wordAt2, false);
                            if (correct != null) {
                                if (isUserWord(correct)) {
                                    correct = null;
                                }
                                if (correct == null) {
                                    correct = wordAt;
                                }
                            } else {
                                correct = wordAt;
                            }
                        } else {
                            correct = wordAt;
                        }
                        // The two booleans given to the Candidate come from link and pair checks
                        // on the original left id and, when it differs, on the corrected left id:
                        // the first is true when no link exists, the second when a link exists
                        // without a positive pairScore.
                        int indexOf = !correct.equals(wordAt) ? lexicon.indexOf(correct) : -1;
                        boolean linked = lexicon.isLinked(intValue2, intValue3) || (indexOf >= 0 && lexicon.isLinked(indexOf, intValue3));
                        boolean paired = !(pairScore <= 0 && (indexOf < 0 || lexicon.pairScore(indexOf, intValue3) <= 0));
                        candidate = new Candidate(Texts.concat3(correct, " ", wordAt2), -1, f2, prior, 0, min, !linked, linked && !paired, 0.0f, 576);
                    }
                }
            }
            return candidate;
        }
        return null;
    }

    /**
     * Returns the lexicon id of str when its entry has frequency of at least i, is not blocked,
     * has flag bit 2 clear and is not a user-dictionary word; otherwise null. The string tests
     * before each lookup decide which single-character strings and which uppercase forms may be
     * looked up at all.
     */
    public final Integer lookupIfFrequent(String str, int i) {
        if (str.length() != 1 || str.equals("") || str.equals("")) {
            Lexicon lexicon = this.lexicon;
            int indexOf = lexicon.indexOf(str);
            Integer num = indexOf;
            if (indexOf < 0) {
                num = null;
            }
            if (num == null) {
                String upperCase = str.toUpperCase(Locale.ROOT);
                int indexOf2 = lexicon.indexOf(upperCase);
                num = indexOf2;
                if (indexOf2 < 0 || !str.equals("")) {
                    num = null;
                }
                if (num == null) {
                    return null;
                }
            }
            int intValue = num.intValue();
            if (lexicon.frequencyOf(intValue) >= i && !lexicon.isBlocked(intValue) && (lexicon.flagsOf(intValue) & 2) == 0 && !isUserWord(lexicon.trie.wordAt(intValue))) {
                return Integer.valueOf(intValue);
            }
        }
        return null;
    }

    /**
     * Computes one row of a weighted edit-distance table with adjacent swaps: columns are
     * positions in s, the row adds the character typedChar, and prevChar is the previous row's
     * character. Entry i takes the cheapest of skipping typedChar, skipping s[i-1] at 0.8,
     * substituting, or swapping with the previous row's character. Returns the row minimum, which
     * callers compare with their distance limit.
     */
    public final float updateRow(String s, char typedChar, char prevChar, float[] prevRow, float[] prevPrevRow, float[] currentRow, ProximityInfo proximityInfo) {
        float f;
        // Cost of a row character that matches nothing: 0.1 for an apostrophe, 0.3 when it repeats
        // the previous row's character, 0.55 for characters isSpecialChar accepts and 0.7
        // otherwise. Column 0 accumulates these, so three rows at 0.7 leave 2.1 there.
        if (typedChar == '\'') {
            f = 0.1f;
        } else if (typedChar == prevChar) {
            f = 0.3f;
        } else if (isSpecialChar(typedChar)) {
            f = 0.55f;
        } else {
            f = 0.7f;
        }
        float f2 = prevRow[0] + f;
        currentRow[0] = f2;
        int length = s.length();
        if (1 <= length) {
            int i = 1;
            while (true) {
                int i2 = i - 1;
                char charAt = s.charAt(i2);
                float min = Math.min(prevRow[i] + f, currentRow[i2] + 0.8f);
                float diagonal = prevRow[i2];
                float substitutionCost;
                // Without proximity data the substitution cost comes straight from charModel. With
                // it, the character at that position of proximityInfo.text is compared: cost 0
                // when it equals typedChar, the plain cost when no touch was recorded there, and
                // otherwise a cost offset by the touch coordinates.
                if (proximityInfo == null) {
                    substitutionCost = this.charModel.cachedSubstitutionCost(charAt, typedChar);
                } else {
                    float[][] costCache = proximityInfo.costCache;
                    EditDistanceCalculator calculator = proximityInfo.charModel;
                    FloatPairArray touches = proximityInfo.touches;
                    float[] ys = touches.ys;
                    float[] xs = touches.xs;
                    char touched = proximityInfo.text.charAt(i2);
                    if (touched == typedChar) {
                        substitutionCost = 0.0f;
                    } else if (!touches.hasValueAt(i2)) {
                        substitutionCost = calculator.cachedSubstitutionCost(touched, typedChar);
                    } else if (typedChar >= '\u0100') {
                        substitutionCost = calculator.offsetSubstitutionCost(touched, typedChar, xs[i2], ys[i2]);
                    } else {
                        float[] row = costCache[i2];
                        if (row == null) {
                            row = new float[256];
                            for (int i3 = 0; i3 < 256; i3++) {
                                row[i3] = Float.NaN;
                            }
                            costCache[i2] = row;
                        }
                        substitutionCost = row[typedChar];
                        if (Float.isNaN(substitutionCost)) {
                            substitutionCost = calculator.offsetSubstitutionCost(touched, typedChar, xs[i2], ys[i2]);
                            row[typedChar] = substitutionCost;
                        }
                    }
                }
                float min1 = Math.min(min, diagonal + substitutionCost);
                // Transposition of the two most recent letters.
                if (i >= 2 && prevPrevRow != null && charAt == prevChar) {
                    int i4 = i - 2;
                    if (s.charAt(i4) == typedChar) {
                        float swapCost = isSpecialChar(typedChar) && isSpecialChar(prevChar) ? 0.4f : 0.6f;
                        min1 = Math.min(min1, prevPrevRow[i4] + swapCost);
                    }
                }
                currentRow[i] = min1;
                // f2 tracks the row minimum starting from column 0 and is returned after the last
                // column; an empty s returns column 0 alone.
                if (min1 < f2) {
                    f2 = min1;
                }
                if (i == length) {
                    return f2;
                }
                i++;
            }
        }
        return f2;
    }

    /**
     * Top corrections for the typed word s. s2 is the previous word (^ at sentence start), i the
     * number of results, floatPairArray the touch positions, s3 the word before s2 and list the
     * history words. The search keeps i * 4 candidates, adds a split or segmentation when no
     * compound candidate is present, drops user-dictionary words, re-scores with user history and
     * case-matches the first i.
     */
    public final List suggest(String s, String s2, int i, FloatPairArray floatPairArray, String s3, List list) {
        if (s.length() == 0) {
            return EmptyList.INSTANCE;
        }
        Locale locale = Locale.ROOT;
        String lowerCase2 = s.toLowerCase(locale);
        Lexicon lexicon = this.lexicon;
        int i2;
        if (s2 != null) {
            String lowerCase3 = s2.toLowerCase(locale);
            int indexOf = lexicon.indexOf(lowerCase3);
            if (indexOf >= 0) {
                i2 = indexOf;
            } else {
                i2 = lexicon.indexOf(s2);
            }
        } else {
            i2 = -1;
        }
        FloatPairArray floatPairArray2 = floatPairArray;
        // Touch data is used only when it has one entry per typed character; otherwise it is
        // dropped for the whole call.
        if (floatPairArray == null || floatPairArray.xs.length != lowerCase2.length()) {
            floatPairArray2 = null;
        }
        boolean same = ObjectUtil.same(s2, "^");
        int i3 = i * 4;
        SearchResult createSearchState = createSearchState(lowerCase2, i2, same, i3, floatPairArray2, s2 != null, s3, list);
        PriorityQueue priorityQueue = (PriorityQueue) createSearchState.heap;
        boolean hasCompound = false;
        // If the heap already holds a compound candidate, the split and segmentation steps are
        // skipped.
        if (!priorityQueue.isEmpty()) {
            Iterator it = priorityQueue.iterator();
            while (it.hasNext()) {
                if (((Candidate) it.next()).isCompound()) {
                    hasCompound = true;
                    break;
                }
            }
        }
        if (!hasCompound) {
            Candidate split = splitCandidate(lowerCase2, i2);
            if (split != null) {
                createSearchState.add(split);
            }
            // min_List is the smallest weight among the zero-distance entries of the top i * 4
            // (Float.MAX_VALUE if there are none); rankCandidates receives it as f, where a value
            // above 1.5 keeps pressState enabled.
            Iterable take2 = createSearchState.take(i3);
            ArrayList arrayList = new ArrayList();
            for (Object obj : take2) {
                if (((Candidate) obj).distance == 0) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            Float minWeight;
            if (!it.hasNext()) {
                minWeight = null;
            } else {
                float d = ((Candidate) it.next()).weight;
                while (it.hasNext()) {
                    d = Math.min(d, ((Candidate) it.next()).weight);
                }
                minWeight = d;
            }
            float min_List = minWeight != null ? minWeight.floatValue() : Float.MAX_VALUE;
            int length = lowerCase2.length();
            Candidate joined = null;
            // Segmentation is tried only for unknown input of 5 to 60 characters. A plain
            // segmentation goes through the two-word check below; only when none exists is a
            // segmentation tried in which characters from charModel.charSet may act as a space,
            // using the touch data.
            if (length >= 5 && length <= 60 && !isKnownOrHyphenated(lowerCase2)) {
                List segmentation = bestSegmentation(lowerCase2, i2, EmptySet.INSTANCE, false, null);
                if (segmentation != null) {
                    // Two frequent words that already spell the input add nothing new.
                    boolean plainSplit = false;
                    if (segmentation.size() == 2) {
                        plainSplit = true;
                        for (WordMatch wordMatch : (List<WordMatch>) segmentation) {
                            if (lexicon.frequencyOf(wordMatch.wordId) < 100 || !lexicon.trie.wordAt(wordMatch.wordId).equalsIgnoreCase(lowerCase2.substring(wordMatch.start, wordMatch.end))) {
                                plainSplit = false;
                                break;
                            }
                        }
                    }
                    if (!plainSplit) {
                        // rankCandidates with factor 0.7 puts the base suggestion first; it is
                        // added only when buildCandidate flagged it.
                        Suggestion suggestion = (Suggestion) ListUtil.firstOrNull(rankCandidates(lowerCase2, i2, segmentation, min_List, null, 0.7f));
                        if (suggestion != null && suggestion.flagged) {
                            joined = suggestion.candidate;
                        }
                    }
                } else {
                    List vowelSegmentation = bestSegmentation(lowerCase2, i2, this.charModel.charSet, true, floatPairArray2);
                    if (vowelSegmentation != null) {
                        Suggestion suggestion2 = (Suggestion) ListUtil.firstOrNull(rankCandidates(lowerCase2, i2, vowelSegmentation, min_List, null, 0.7f));
                        if (suggestion2 != null && suggestion2.flagged) {
                            joined = suggestion2.candidate;
                        }
                    }
                }
            }
            if (joined != null) {
                createSearchState.add(joined);
            }
        }
        // The heap is read again after the additions, and user-dictionary words are filtered out
        // of the corrections.
        Iterable take3 = createSearchState.take(i3);
        ArrayList arrayList2 = new ArrayList();
        List ranked = arrayList2;
        for (Object obj2 : take3) {
            if (!isUserWord(((Candidate) obj2).text)) {
                arrayList2.add(obj2);
            }
        }
        // User-history re-scoring: a remembered pair of previous word and candidate with decayed
        // score d adds int(255 d / (d + 3)) / 255 * 0.25, and a remembered word with decayed score
        // e adds 0.15 e / (e + 6). Example: d = 3 gives 127 / 255 * 0.25, about 0.125, and e = 6
        // gives 0.075; the bonuses stay below 0.25 and 0.15.
        DecayingCache decayingCache = this.bigramModel;
        if (decayingCache != null) {
            Action action = decayingCache.clock;
            ArrayList arrayList3 = new ArrayList(CollectionUtil.collectionSizeOrDefault(ranked, 10));
            int size = arrayList2.size();
            for (int index = 0; index < size; index++) {
                Candidate candidate = (Candidate) arrayList2.get(index);
                float score = candidate.score;
                String str = candidate.text;
                int pairBoost = 0;
                if (s2 != null) {
                    HashMap hashMap = (HashMap) decayingCache.groupedEntries.get(s2.toLowerCase(Locale.ROOT));
                    if (hashMap != null) {
                        DecayScore decayScore = (DecayScore) hashMap.get(str.toLowerCase(Locale.ROOT));
                        if (decayScore != null) {
                            float decayedScore = DecayingCache.decayedScore(decayScore, ((Number) action.get()).intValue());
                            pairBoost = (int) (255.0f * decayedScore / (decayedScore + 3.0f));
                        }
                    }
                }
                JamoPair pair = (JamoPair) decayingCache.entries.get(str.toLowerCase(Locale.ROOT));
                DecayScore decayScore2;
                float wordBoost;
                if (pair != null && (decayScore2 = (DecayScore) pair.second) != null) {
                    float decayedScore2 = DecayingCache.decayedScore(decayScore2, ((Number) action.get()).intValue());
                    wordBoost = 0.15f * decayedScore2 / (decayedScore2 + 6.0f);
                } else {
                    wordBoost = 0.0f;
                }
                arrayList3.add(Candidate.copy(candidate, null, pairBoost / 255.0f * 0.25f + wordBoost + score, false, 1019));
            }
            // Only when the history model exists is the list re-sorted with SortByScore; otherwise
            // the order returned by take is kept.
            ranked = ListUtil.sortedWith(arrayList3, new SortByScore((byte) 9));
        }
        // The first i entries are case-matched to the typed word; the boolean given to copy
        // records whether the dictionary text itself contains an uppercase letter.
        Iterable takeTop = ListUtil.take(ranked, i);
        ArrayList arrayList4 = new ArrayList(CollectionUtil.collectionSizeOrDefault(takeTop, 10));
        for (Candidate candidate2 : (Iterable<Candidate>) takeTop) {
            String matchCase = ComposeHelpers.matchCase(s, candidate2.text);
            boolean z3 = false;
            String str2 = candidate2.text;
            for (int i4 = 0; i4 < str2.length(); i4++) {
                if (Character.isUpperCase(str2.charAt(i4))) {
                    z3 = true;
                    break;
                }
            }
            arrayList4.add(Candidate.copy(candidate2, matchCase, 0.0f, z3, 958));
        }
        return arrayList4;
    }

    /**
     * ProximityInfo is built only when there is one touch entry per character of typingHistory and
     * at least one holds a value; otherwise null, and updateRow falls back to plain character
     * costs.
     */
    public final ProximityInfo proximityFor(String typingHistory, FloatPairArray floatPairArray) {
        if (floatPairArray == null) {
            return null;
        }
        float[] xs = floatPairArray.xs;
        boolean hasValue = false;
        if (xs.length == typingHistory.length()) {
            IntRange intRange = FloatClamp.intRange(0, xs.length);
            if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                IntIter intIter = intRange.iterator();
                while (intIter.hasNext) {
                    if (floatPairArray.hasValueAt(intIter.nextInt())) {
                        hasValue = true;
                        break;
                    }
                }
            }
        }
        if (!hasValue) {
            return null;
        }
        return new ProximityInfo(typingHistory, floatPairArray, this.charModel);
    }

    /**
     * Whether candidate plausibly follows str: a lone ., ! or ? follows any lowercase lexicon word
     * of frequency of at least 100; a word follows only when the user bigram table exists and the
     * lexicon links the two lowercase ids; every other case is false.
     */
    public final boolean isLikelyFollower(String str, String candidate) {
        candidate.getClass();
        if (candidate.length() == 1 && Chars.containsChar(".!?", candidate.charAt(0))) {
            int indexOf = this.lexicon.indexOf(str.toLowerCase(Locale.ROOT));
            return indexOf >= 0 && this.lexicon.frequencyOf(indexOf) >= 100;
        } else if (this.lexicon.userBigrams == null) {
            return false;
        } else {
            Integer indexOf = this.lexicon.indexOf(str.toLowerCase(Locale.ROOT));
            if (indexOf.intValue() < 0) {
                indexOf = null;
            }
            if (indexOf != null) {
                int intValue = indexOf.intValue();
                Integer indexOf2 = this.lexicon.indexOf(candidate.toLowerCase(Locale.ROOT));
                if (indexOf2.intValue() < 0) {
                    indexOf2 = null;
                }
                if (indexOf2 != null) {
                    return this.lexicon.isLinked(intValue, indexOf2.intValue());
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Memoized unigram context vector for the index list: the empty list starts from a zero vector
     * extended by the sentence-start index vocabSize-2, and each longer list extends its prefix's
     * vector by the last index. For [a, b] this builds [], [a] and [a, b] in turn, caching each,
     * so scoring successive words of one continuation reuses earlier vectors.
     */
    public final WeightVector computeWeightVector(UnigramTable unigramTable, List list) {
        float[] floatArr;
        HashMap hashMap = this.weightCache;
        WeightVector weightVector = (WeightVector) hashMap.get(list);
        if (weightVector != null) {
            return weightVector;
        }
        // The cache is cleared all at once on reaching 64 entries rather than evicting single
        // entries.
        if (hashMap.size() >= 64) {
            hashMap.clear();
        }
        if (list.isEmpty()) {
            floatArr = unigramTable.extend(new float[unigramTable.dimensions], unigramTable.vocabSize - 2);
        } else {
            float[] values = computeWeightVector(unigramTable, list.subList(0, list.size() - 1)).values;
            floatArr = unigramTable.extend(values, ((Number) ListUtil.last(list)).intValue());
        }
        WeightVector weightVector2 = new WeightVector(floatArr, unigramTable);
        hashMap.put(ListUtil.listKey(list), weightVector2);
        return weightVector2;
    }

    /**
     * Character-level recurrent model log score of s2 followed by a space, given the lowercased
     * previous word s and a space; NaN when the lexicon has no recognizer. Characters are scored
     * one by one from the longest cached prefix, and the cumulative score stored for the context
     * prefix is subtracted at the end.
     */
    public final float charLanguageScore(String s, String s2) {
        CharRecognizer j = this.lexicon.recognizer;
        if (j == null) {
            return Float.NaN;
        }
        int i = j.hiddenSize;
        int i2 = j.numChars;
        String str2 = (s == null || s.equals("^")) ? "" : s.toLowerCase(Locale.ROOT).concat(" ");
        HashMap hashMap = this.pairCache;
        if (hashMap.size() >= 4096) {
            hashMap.clear();
        }
        String str3 = Texts.concat3(str2, s2, " ");
        int length = str3.length();
        Object state = null;
        float f = 0.0f;
        // Resume from the longest prefix already scored.
        for (; length > 0; length--) {
            JamoPair pair = (JamoPair) hashMap.get(str3.substring(0, length));
            if (pair != null) {
                state = pair.first;
                f = ((Number) pair.second).floatValue();
            }
            if (state != null) {
                break;
            }
        }
        float[] r10 = (float[]) state;
        // With no cached prefix, scoring starts from forwardStep applied to a zero hidden state
        // with index numChars-2, and that start state is cached.
        if (r10 == null) {
            r10 = j.forwardStep(new float[i], i2 - 2);
            hashMap.put("", new JamoPair(r10, Float.valueOf(0.0f)));
        }
        while (length < str3.length()) {
            char charAt = str3.charAt(length);
            Integer num = (Integer) j.charToIndex.get(charAt);
            if (num == null) {
                num = (Integer) j.charToIndex.get(Character.toLowerCase(charAt));
            }
            // A character missing from charToIndex is retried lowercase and otherwise scored as
            // index numChars-3.
            int intValue = num != null ? num.intValue() : i2 - 3;
            float[] fArr = new float[i2];
            float f2 = Float.NEGATIVE_INFINITY;
            for (int i3 = 0; i3 < i2; i3++) {
                int i4 = i3 * i;
                float f3 = 0.0f;
                for (int i5 = 0; i5 < i; i5++) {
                    f3 = j.outputWeights[i4 + i5] * r10[i5] + f3;
                }
                // Each logit is the dot product of an output-weight row with the hidden state,
                // times recurrentScale, plus bias; subtracting the maximum before exponentiating
                // keeps the log-sum-exp from overflowing, and subtracting that sum turns the
                // logits into log probabilities.
                float f4 = (f3 * j.recurrentScale) + j.outputBias[i3];
                fArr[i3] = f4;
                if (f4 > f2) {
                    f2 = f4;
                }
            }
            double d = 0.0d;
            for (int i6 = 0; i6 < i2; i6++) {
                d += Math.exp(fArr[i6] - f2);
            }
            float log = (float) (Math.log(d) + f2);
            for (int i7 = 0; i7 < i2; i7++) {
                fArr[i7] = fArr[i7] - log;
            }
            // The character's log probability is added, the state advances through forwardStep,
            // and the new prefix is cached with its state and total so later calls can resume from
            // it.
            f += fArr[intValue];
            r10 = j.forwardStep(r10, intValue);
            int i8 = length + 1;
            String substring2 = str3.substring(0, i8);
            hashMap.put(substring2, new JamoPair(r10, Float.valueOf(f)));
            length = i8;
        }
        // The difference leaves only the log probability of s2 and its trailing space given the
        // context.
        JamoPair pair2 = (JamoPair) hashMap.get(str2);
        if (pair2 != null) {
            return f - ((Number) pair2.second).floatValue();
        }
        Object obj = hashMap.get(str2);
        obj.getClass();
        return f - ((Number) ((JamoPair) obj).second).floatValue();
    }

    /**
     * Builds and fills a SearchResult of capacity i1 for input s. i is the previous word's id or
     * negative, z marks sentence start, z1 says a previous word exists even if unknown, s1 is the
     * word before it and list the history words.
     */
    public final SearchResult createSearchState(String s, int i, boolean z, int i1, FloatPairArray floatPairArray, boolean z1, String s1, List list) {
        SearchResult searchResult = new SearchResult(i1, (byte) 7);
        Lexicon lexicon = this.lexicon;
        NGramTable nGramTable = lexicon.ngrams;
        TrieView trieView = lexicon.trie;
        int previousIndex = -1;
        int currentIndex;
        // currentIndex is the n-gram slot of the previous word: vocabSize-2 at sentence start, the
        // previous id, vocabSize-3 for an unknown previous word, or -1 with no previous word or no
        // table. Example with vocabSize 5000: an unknown previous word gives 4997.
        if (nGramTable != null) {
            currentIndex = nGramTable.vocabSize;
            if (z) {
                currentIndex -= 2;
            } else if (i >= 0) {
                currentIndex = i;
            } else if (z1) {
                currentIndex -= 3;
            } else {
                currentIndex = -1;
            }
        } else {
            currentIndex = -1;
        }
        String sentenceStart = "^";
        float[] noWeights = null;
        if (nGramTable != null) {
            int vocabSize = nGramTable.vocabSize;
            // previousIndex, the word before that, is resolved only when a current slot exists and
            // this is not sentence start: ^ gives vocabSize-2, a lexicon hit its id (lowercase
            // first), anything else vocabSize-3.
            if (currentIndex >= 0 && !z && s1 != null) {
                if (s1.equals("^")) {
                    previousIndex = vocabSize - 2;
                } else {
                    String lowerCase = s1.toLowerCase(Locale.ROOT);
                    int indexOf = lexicon.indexOf(lowerCase);
                    if (indexOf >= 0) {
                        previousIndex = indexOf;
                    } else {
                        int indexOf2 = lexicon.indexOf(s1);
                        previousIndex = indexOf2 >= 0 ? indexOf2 : vocabSize - 3;
                    }
                }
            }
        }
        int length = s.length();
        Companion.getClass();
        // Distance limit by input length: one character 0.3, two 0.7, three or four 1.1, five to
        // seven 1.7, longer 2.1; maxExtra is 4, 6 or 10 for inputs of one, two or more characters.
        // A five-letter input thus allows distance 1.7 and maxExtra 10.
        float maxDistance = length == 1 ? 0.3f : length == 2 ? 0.7f : length <= 4 ? 1.1f : length <= 7 ? 1.7f : 2.1f;
        int maxExtra = length != 1 ? length != 2 ? 10 : 6 : 4;
        ProximityInfo proximityInfo = proximityFor(s, floatPairArray);
        // Unigram context weights are computed only when an n-gram slot exists; the word given for
        // the previous position is the trie text of id i, ^ at sentence start, a constant when the
        // previous word is unknown, or null when there is none.
        float[] weights = currentIndex >= 0 ? contextWeights(s1, !z ? i >= 0 ? trieView.wordAt(i) : z1 ? "" : null : sentenceStart, list) : noWeights;
        EditDistanceContext editDistanceContext = new EditDistanceContext(s, maxDistance, maxExtra, i, searchResult, z, proximityInfo, currentIndex, previousIndex, weights);
        // Row 0 holds i * 0.8: matching an empty trie prefix costs one skipped input character per
        // column.
        float[] firstRow = editDistanceContext.matrix[0];
        for (int i5 = 0; i5 < firstRow.length; i5++) {
            firstRow[i5] = i5 * 0.8f;
        }
        // The trie root is node 1; each of its children starts a depth-first search at row 1 with
        // no previous row character.
        int rootChildren = trieView.childCount(1);
        for (int i4 = 0; i4 < rootChildren; i4++) {
            searchTrie(editDistanceContext, trieView.childStart(1) + i4, 1, firstRow, null, '\0');
        }
        // User dictionaries are searched after the trie, into the same result, only when user
        // dictionaries are enabled.
        if (this.useUserDictionaries) {
            UserDictionary dictionary = this.userDictionary;
            if (dictionary != null) {
                searchUserDictionary(editDistanceContext, dictionary);
            }
            UserDictionary secondary = this.secondaryDictionary;
            if (secondary != null) {
                searchUserDictionary(editDistanceContext, secondary);
            }
        }
        return searchResult;
    }

    /**
     * Scores each entry of a user dictionary against the input with the context's limits. A key
     * starting with the input is a completion at distance 0 with extra characters; any other key
     * gets a full edit distance computed row by row over its characters.
     */
    public final void searchUserDictionary(EditDistanceContext editDistanceContext, UserDictionary userDictionary) {
        String text = editDistanceContext.text;
        float scale = editDistanceContext.scale;
        int length = text.length();
        float[][] rows = new float[3][];
        for (int i = 0; i < 3; i++) {
            rows[i] = new float[length + 1];
        }
        ArrayList list = (ArrayList) userDictionary.entries();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object obj = list.get(i);
            i++;
            UserWord userWord = (UserWord) obj;
            String key = userWord.key;
            int frequency = userWord.frequency;
            int extra;
            float distance;
            // Three row buffers rotate through i2 % 3, so the current row never overwrites the
            // previous two rows that updateRow reads; rows[0] is reset to the base row for every
            // entry.
            if (!Chars.startsWith(key, text, false)) {
                for (int i2 = 0; i2 <= length; i2++) {
                    rows[0][i2] = i2 * 0.8f;
                }
                float[] prevRow = rows[0];
                int keyLength = key.length();
                float[] prevPrevRow = null;
                char prevChar = '\0';
                int i2 = 0;
                float rowMin = 0.0f;
                while (i2 < keyLength) {
                    char charAt = key.charAt(i2);
                    i2++;
                    float[] currentRow = rows[i2 % 3];
                    rowMin = updateRow(text, charAt, prevChar, prevRow, prevPrevRow, currentRow, editDistanceContext.weights);
                    // Once a row's minimum exceeds the limit the entry is abandoned, since every
                    // later row is built from this one.
                    if (rowMin > scale) {
                        break;
                    }
                    prevPrevRow = prevRow;
                    prevRow = currentRow;
                    prevChar = charAt;
                }
                if (rowMin > scale) {
                    continue;
                }
                distance = prevRow[length];
                extra = 0;
            } else {
                extra = key.length() - length;
                distance = 0.0f;
            }
            // The entry is kept when the distance is within the limit and the extra length within
            // editDistanceContext.startIndex, so a completion much longer than the input is
            // dropped.
            if (!(distance > scale) && extra <= editDistanceContext.startIndex) {
                boolean exact = distance == 0.0f && extra == 0;
                float base = baseScore(frequency, distance, extra, 0, exact);
                float adjusted;
                if (this.lexicon.ngrams != null) {
                    Companion.getClass();
                    // With an n-gram table the model term given to adjustedScore is the entry's
                    // own frequency prior, so the log mix equals that prior. Example: frequency
                    // 222 and an exact match give (-3.5 + 16) / 16 = 0.78125, plus 0.08, for
                    // 0.86125.
                    adjusted = adjustedScore(frequency, distance, extra, exact, -3.5f - (222 - frequency) * 0.09f);
                } else {
                    adjusted = base;
                }
                editDistanceContext.alphabet.add(new Candidate(userWord.word, -1, adjusted, distance, extra, userWord.frequency, false, false, base, 448));
            }
        }
    }

    /**
     * Offers every terminal word below nodeIndex at the fixed distance currentDistance, with depth
     * as the number of characters past the input; it stops beyond editDistanceContext.startIndex
     * or once the shared 150000-visit budget is used up.
     */
    public final void collectDescendants(float currentDistance, int nodeIndex, int depth, EditDistanceContext editDistanceContext) {
        if (depth <= editDistanceContext.startIndex && editDistanceContext.cursor++ <= 150000) {
            TrieView trieView = this.lexicon.trie;
            TrieView trieView2 = this.lexicon.trie;
            if (trieView.isTerminal(nodeIndex)) {
                offerCandidate(currentDistance, nodeIndex, depth, editDistanceContext);
            }
            int childStart = trieView2.childStart(nodeIndex);
            if (childStart != 0) {
                int childCount = trieView2.childCount(nodeIndex);
                for (int i2 = 0; i2 < childCount; i2++) {
                    collectDescendants(currentDistance, childStart + i2, depth + 1, editDistanceContext);
                }
            }
        }
    }

    /**
     * n-gram log score of word s after s2, queried with no earlier context (-1). Negative infinity
     * when there is no table, when s is null or ^, or when s is in the lexicon neither lowercase
     * nor as typed. s2 maps to -1 when null, vocabSize-2 for ^, its id, or vocabSize-3 when
     * unknown.
     */
    public final float bigramScore(String s, String s2) {
        int i;
        NGramTable nGramTable = this.lexicon.ngrams;
        if (nGramTable == null) {
            return Float.NEGATIVE_INFINITY;
        }
        int i2 = nGramTable.vocabSize;
        if (s != null && !s.equals("^")) {
            String lowerCase = s.toLowerCase(Locale.ROOT);
            Integer indexOf = this.lexicon.indexOf(lowerCase);
            if (indexOf.intValue() < 0) {
                indexOf = null;
            }
            if (indexOf != null) {
                i = indexOf.intValue();
            } else {
                Integer indexOf2 = this.lexicon.indexOf(s);
                if (indexOf2.intValue() < 0) {
                    indexOf2 = null;
                }
                if (indexOf2 == null) {
                    return Float.NEGATIVE_INFINITY;
                }
                i = indexOf2.intValue();
            }
            if (s2 == null) {
                i2 = -1;
            } else if (s2.equals("^")) {
                i2 -= 2;
            } else {
                String lowerCase2 = s2.toLowerCase(Locale.ROOT);
                Integer indexOf3 = this.lexicon.indexOf(lowerCase2);
                if (indexOf3.intValue() < 0) {
                    indexOf3 = null;
                }
                if (indexOf3 == null) {
                    Integer indexOf4 = this.lexicon.indexOf(s2);
                    if (indexOf4.intValue() < 0) {
                        indexOf4 = null;
                    }
                    if (indexOf4 != null) {
                        i2 = indexOf4.intValue();
                    } else {
                        i2 -= 3;
                    }
                } else {
                    i2 = indexOf3.intValue();
                }
            }
            return nGramTable.logScore(-1, i2, i);
        }
        return Float.NEGATIVE_INFINITY;
    }

    /**
     * Full weighted distance between the lowercase forms of s and s2 with the same updateRow costs
     * as the trie search but no pruning; rows follow the characters of s2. Touch data applies when
     * it matches s in length. An empty s2 returns 0.8 times the length of s.
     */
    public final float editDistance(String s, String s2, FloatPairArray floatPairArray) {
        s2.getClass();
        String lowerCase = s.toLowerCase(Locale.ROOT);
        String lowerCase2 = s2.toLowerCase(Locale.ROOT);
        ProximityInfo N = proximityFor(lowerCase, floatPairArray);
        float[][] fArr = new float[3][];
        for (int i = 0; i < 3; i++) {
            fArr[i] = new float[lowerCase.length() + 1];
        }
        int length = lowerCase.length();
        for (int i2 = 0; i2 <= length; i2++) {
            fArr[0][i2] = i2 * 0.8f;
        }
        float[] fArr2 = fArr[0];
        char c = 0;
        float[] fArr3 = null;
        for (int i3 = 0; i3 < lowerCase2.length(); i3++) {
            char charAt = lowerCase2.charAt(i3);
            float[] next = fArr[(i3 + 1) % 3];
            updateRow(lowerCase, charAt, c, fArr2, fArr3, next, N);
            c = charAt;
            fArr3 = fArr2;
            fArr2 = next;
        }
        return fArr2[lowerCase.length()];
    }

    /**
     * Scores a terminal trie node as a candidate with distance acc and depth extra characters. A
     * blocked word is offered only on an exact match, distance 0 with no extra characters.
     */
    public final void offerCandidate(float acc, int nodeIndex, int depth, EditDistanceContext editDistanceContext) {
        Lexicon lexicon = this.lexicon;
        int g = lexicon.trie.wordIdOf(nodeIndex);
        int c = lexicon.frequencyOf(g);
        int i = 0;
        boolean exact = acc == 0.0f && depth == 0;
        if (!lexicon.isBlocked(g) || exact) {
            int i2 = editDistanceContext.endIndex;
            SearchResult alphabet = editDistanceContext.alphabet;
            int h = editDistanceContext.rowCount;
            int i3 = editDistanceContext.columnCount;
            float[] weights = editDistanceContext.charWidths;
            // Pair term: pairScore from the previous word id when one is set; otherwise, with
            // ignoreCase set, the word's entry in startCounts if any; otherwise 0.
            if (i2 >= 0) {
                i = lexicon.pairScore(i2, g);
            } else if (editDistanceContext.ignoreCase) {
                Integer num = lexicon.startCounts.get(g);
                if (num != null) {
                    i = num.intValue();
                }
            }
            float f2 = baseScore(c, acc, depth, i, exact);
            int indexOf;
            // unigramTable is null-checked with getClass whenever a weight vector is present, and
            // -1 marks a word without a unigram index.
            if (weights != null) {
                UnigramTable unigramTable = lexicon.unigrams;
                unigramTable.getClass();
                indexOf = unigramTable.indexOf(g);
            } else {
                indexOf = -1;
            }
            NGramTable nGramTable = lexicon.ngrams;
            float adjustedScore;
            // The model term is Features.combine of the unigram weight and the n-gram log score
            // when both exist, or either one alone; with neither, the plain baseScore is used, and
            // it is also stored as the candidate's base value.
            if (indexOf >= 0 && nGramTable != null) {
                float logScore = nGramTable.logScore(i3, h, g);
                Companion.getClass();
                adjustedScore = adjustedScore(c, acc, depth, exact, Features.combine(weights[indexOf], logScore));
            } else if (indexOf >= 0) {
                adjustedScore = adjustedScore(c, acc, depth, exact, weights[indexOf]);
            } else if (nGramTable != null) {
                adjustedScore = adjustedScore(c, acc, depth, exact, nGramTable.logScore(i3, h, g));
            } else {
                adjustedScore = f2;
            }
            PriorityQueue priorityQueue = (PriorityQueue) alphabet.heap;
            // A candidate is added while the result is below capacity, or when its score beats the
            // one at the queue head; otherwise it is dropped before being allocated.
            if (priorityQueue.size() < alphabet.capacity || !(adjustedScore <= ((Candidate) priorityQueue.peek()).score)) {
                alphabet.add(new Candidate(lexicon.trie.wordAt(g), g, adjustedScore, acc, depth, c, false, false, f2, 448));
            }
        }
    }

    /**
     * Only the primary user dictionary is checked; words found there are filtered out of
     * suggestions, predictions, splits and corrections.
     */
    public final boolean isUserWord(String s) {
        UserDictionary userDictionary = this.userDictionary;
        if (userDictionary != null) {
            return userDictionary.contains(s);
        }
        return false;
    }

    /**
     * True when s is a known word, or contains a hyphen and every piece from Chars.split is
     * non-empty and known; a split giving no pieces also counts as known.
     */
    public final boolean isKnownOrHyphenated(String s) {
        s.getClass();
        if (isKnownWord(s)) {
            return true;
        }
        if (Chars.containsChar(s, '-')) {
            List split = Chars.split(s, new char[0], 6);
            if (split.isEmpty()) {
                return true;
            }
            Iterator it = split.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.length() <= 0 || !isKnownWord(str)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Known means a lexicon entry as typed or lowercase, or a word that isKnown of the user or
     * secondary dictionary accepts; the constructor may have set the secondary dictionary to null.
     */
    public final boolean isKnownWord(String s) {
        if (this.lexicon.indexOf(s) >= 0) {
            return true;
        }
        String lowerCase = s.toLowerCase(Locale.ROOT);
        if (this.lexicon.indexOf(lowerCase) < 0) {
            UserDictionary userDictionary = this.userDictionary;
            if (userDictionary != null ? !userDictionary.isKnown(s) : true) {
                UserDictionary userDictionary2 = this.secondaryDictionary;
                if (userDictionary2 != null ? !userDictionary2.isKnown(s) : true) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Suggests joining word and candidate into one word, or null. Both must be word-like and not
     * both known. The direct concatenation is accepted when lookupFrequentWord finds it;
     * otherwise, and only when neither part is known, each connector form is tried and the most
     * frequent wins, the first one on ties.
     */
    public final String joinWords(String word, String candidate) {
        word.getClass();
        candidate.getClass();
        if (!isWordLike(word)) {
            return null;
        }
        if (!isWordLike(candidate)) {
            return null;
        }
        boolean k = isKnownOrHyphenated(word);
        boolean k2 = isKnownOrHyphenated(candidate);
        if (k && k2) {
            return null;
        }
        String lowerCase = word.toLowerCase(Locale.ROOT);
        String lowerCase2 = candidate.toLowerCase(Locale.ROOT);
        String concat = lowerCase.concat(lowerCase2);
        if (lookupFrequentWord(this, concat) != null) {
            return ComposeHelpers.matchCase(word, concat);
        }
        if (k || k2) {
            return null;
        }
        // Try joining the two words with each connector character.
        ArrayList arrayList = new ArrayList(5);
        for (int i = 0; i < "".length(); i++) {
            char c = "".charAt(i);
            arrayList.add(new StringBuilder(lowerCase).append(c).append(lowerCase2).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (lookupFrequentWord(this, (String) obj) != null) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        Object str;
        if (!it.hasNext()) {
            str = null;
        } else {
            str = it.next();
            if (it.hasNext()) {
                int bestFrequency = lookupFrequentWord(this, (String) str);
                do {
                    Object next = it.next();
                    int frequency = lookupFrequentWord(this, (String) next);
                    if (bestFrequency < frequency) {
                        str = next;
                        bestFrequency = frequency;
                    }
                } while (it.hasNext());
            }
        }
        if (str != null) {
            return ComposeHelpers.matchCase(word, (String) str);
        }
        return null;
    }

    /**
     * Normalized unigram context vector for predicting the word after s2, with s the word before
     * it and list the history; null when there is no unigram table or s2 is null.
     */
    public final float[] contextWeights(String s, String s2, List list) {
        Lexicon lexicon = this.lexicon;
        UnigramTable unigrams = lexicon.unigrams;
        if (unigrams != null) {
            int i = unigrams.vocabSize;
            if (s2 != null) {
                List context;
                // Context selection: ^ gives an empty context, a history list gives
                // ListUtil.takeFirst(12, list), otherwise [s, s2] when s is a real word, or just
                // [s2].
                if (s2.equals("^")) {
                    context = EmptyList.INSTANCE;
                } else if (list != null) {
                    context = ListUtil.takeFirst(12, list);
                } else if (s != null && !s.equals("^")) {
                    context = CollectionUtil.listOf(new String[]{s, s2});
                } else {
                    context = CollectionUtil.singletonList(s2);
                }
                // When the same context was used last time, the cached vector is returned without
                // recomputation.
                JamoPair pair = this.cachedWeights;
                if (pair != null) {
                    List cachedContext = (List) pair.first;
                    float[] cached = (float[]) pair.second;
                    if (ObjectUtil.same(cachedContext, context)) {
                        return cached;
                    }
                }
                // Starts from the sentence-start state and extends it by each context word's
                // unigram index; empty words and words missing from the lexicon or the table use
                // vocabSize-3, and ^ entries are skipped.
                float[] extend = unigrams.extend(new float[unigrams.dimensions], i - 2);
                for (String str : (List<String>) context) {
                    if (!ObjectUtil.same(str, "^")) {
                        int index;
                        if (ObjectUtil.same(str, "^")) {
                            index = i - 2;
                        } else if (str.length() != 0) {
                            String lowerCase = str.toLowerCase(Locale.ROOT);
                            int indexOf = lexicon.indexOf(lowerCase);
                            Number wordId = indexOf;
                            if (indexOf < 0) {
                                wordId = null;
                            }
                            if (wordId == null) {
                                int indexOf2 = lexicon.indexOf(str);
                                wordId = indexOf2;
                                if (indexOf2 < 0) {
                                    wordId = null;
                                }
                            }
                            if (wordId != null) {
                                int unigramIndex = unigrams.indexOf(wordId.intValue());
                                if (unigramIndex >= 0) {
                                    index = unigramIndex;
                                } else {
                                    index = i - 3;
                                }
                            } else {
                                index = i - 3;
                            }
                        } else {
                            index = i - 3;
                        }
                        extend = unigrams.extend(extend, index);
                    }
                }
                // The normalized vector is read per unigram index by offerCandidate and
                // predictNext, and predictNext exponentiates its entries.
                float[] normalize = unigrams.normalize(extend);
                this.cachedWeights = new JamoPair(context, normalize);
                return normalize;
            }
        }
        return null;
    }

    /**
     * Up to three next-word candidates after s (or ^), with s1 the word before s and list the
     * history words. User-history followers and model predictions are merged and deduplicated
     * case-insensitively.
     */
    public final List predictNext(String s, String s1, ArrayList list) {
        String s2 = s1;
        s.getClass();
        Iterable predictions = EmptyList.INSTANCE;
        DecayingCache decayingCache = this.bigramModel;
        Iterable iterable;
        if (decayingCache != null) {
            String lowerCase = s.toLowerCase(Locale.ROOT);
            HashMap hashMap2 = (HashMap) decayingCache.groupedEntries.get(lowerCase);
            if (hashMap2 == null) {
                iterable = predictions;
            } else {
                int intValue = ((Number) decayingCache.clock.get()).intValue();
                Set entrySet = hashMap2.entrySet();
                entrySet.getClass();
                Iterable iterable3 = (Iterable) entrySet;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : iterable3) {
                    Object value = ((Map.Entry) obj).getValue();
                    value.getClass();
                    // Only followers with a decayed score of at least 1.5 are kept, ordered by
                    // BigramComparator; each is shown in the surface form stored in entries when
                    // one exists, else as its lowercase key.
                    if (DecayingCache.decayedScore((DecayScore) value, intValue) >= 1.5f) {
                        arrayList2.add(obj);
                    }
                }
                Iterable sortedWith = ListUtil.sortedWith(arrayList2, new BigramComparator(decayingCache, intValue));
                ArrayList arrayList3 = new ArrayList(CollectionUtil.collectionSizeOrDefault(sortedWith, 10));
                iterable = arrayList3;
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedWith) {
                    JamoPair pair = (JamoPair) decayingCache.entries.get(entry.getKey());
                    String str;
                    if (pair == null || (str = (String) pair.first) == null) {
                        Object key = entry.getKey();
                        key.getClass();
                        str = (String) key;
                    }
                    arrayList3.add(str);
                }
            }
        } else {
            iterable = null;
        }
        Iterable history = iterable == null ? predictions : iterable;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : history) {
            if (!isUserWord((String) obj2)) {
                arrayList4.add(obj2);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList4, 10));
        int size = arrayList4.size();
        for (int index = 0; index < size; index++) {
            // History followers become candidates with score 1.0 and id -1.
            arrayList5.add(new Candidate((String) arrayList4.get(index), -1, 1.0f, 0.0f, 0, 0, false, false, 0.0f, 960));
        }
        Lexicon lexicon = this.lexicon;
        NGramTable nGramTable = lexicon.ngrams;
        TrieView trieView = lexicon.trie;
        UnigramTable unigramTable = lexicon.unigrams;
        FilterPredicate ij = new FilterPredicate(this, (byte) 0);
        ArrayList pairs;
        // Model predictions come from one of four sources: the unigram vector alone, the unigram
        // vector plus the n-gram table, the n-gram table alone, or the lexicon's packed follower
        // lists.
        if (unigramTable != null) {
            float[] contextWeights = contextWeights(s.equals("^") ? null : s2, s, list);
            if (contextWeights == null) {
                contextWeights = new float[0];
            }
            if (contextWeights.length != 0) {
                // Without an n-gram table the three best unigram indices are taken and scored as
                // exp of their weight.
                if (nGramTable == null) {
                    int[] topIndices = unigramTable.topIndices(contextWeights, 3, ij);
                    pairs = new ArrayList(topIndices.length);
                    predictions = pairs;
                    for (int i7 : topIndices) {
                        Float probability = (float) Math.exp(contextWeights[unigramTable.indexOf(i7)]);
                        pairs.add(new JamoPair(i7, probability));
                    }
                } else {
                    int resolveWordIndex = resolveWordIndex(nGramTable, this, s);
                    int previousIndex;
                    if (s.equals("^") || s1 == null) {
                        previousIndex = -1;
                    } else {
                        previousIndex = resolveWordIndex(nGramTable, this, s1);
                    }
                    // With both models the top 8 of each are merged without duplicates; words with
                    // a unigram index get exp(Features.combine(weight, n-gram log score)), the
                    // others the n-gram probability times 0.4, and the three highest remain.
                    Iterable merged = ListUtil.distinct(ListUtil.concat(ArrayCopy.toIntList(unigramTable.topIndices(contextWeights, 8, ij)), ArrayCopy.toIntList(nGramTable.candidates(previousIndex, resolveWordIndex, 8, ij))));
                    ArrayList arrayList7 = new ArrayList(CollectionUtil.collectionSizeOrDefault(merged, 10));
                    for (Number number : (Iterable<Number>) merged) {
                        int intValue3 = number.intValue();
                        int indexOf = unigramTable.indexOf(intValue3);
                        float probability;
                        if (indexOf >= 0) {
                            float weight = contextWeights[indexOf];
                            float logScore = nGramTable.logScore(previousIndex, resolveWordIndex, intValue3);
                            Companion.getClass();
                            probability = (float) Math.exp(Features.combine(weight, logScore));
                        } else {
                            probability = nGramTable.probability(previousIndex, resolveWordIndex, intValue3) * 0.39999998f;
                        }
                        arrayList7.add(new JamoPair(intValue3, probability));
                    }
                    predictions = ListUtil.take(ListUtil.sortedWith(arrayList7, new SortByScore((byte) 7)), 3);
                }
            }
        } else if (nGramTable != null) {
            // n-gram only: the table's three candidates, queried with FilterPredicate tag 1,
            // scored by their probabilities.
            int resolveWordIndexFallback = resolveWordIndexFallback(nGramTable, this, s);
            int i2;
            if (s.equals("^") || s1 == null) {
                i2 = -1;
            } else {
                i2 = resolveWordIndexFallback(nGramTable, this, s1);
            }
            int[] candidates = nGramTable.candidates(i2, resolveWordIndexFallback, 3, new FilterPredicate(this, (byte) 1));
            pairs = new ArrayList(candidates.length);
            predictions = pairs;
            for (int i8 : candidates) {
                Float probability = nGramTable.probability(i2, resolveWordIndexFallback, i8);
                pairs.add(new JamoPair(i8, probability));
            }
        } else {
            // Lexicon fallback: ^ uses startCandidates, and a known word reads its follower range
            // from dictBuffer as 4-byte ints starting at base + 4 * start.
            if (s.equals("^")) {
                predictions = lexicon.startCandidates;
            } else {
                String lowerCase2 = s.toLowerCase(Locale.ROOT);
                int wordId = lexicon.indexOf(lowerCase2);
                if (wordId < 0) {
                    wordId = lexicon.indexOf(s);
                }
                if (wordId >= 0) {
                    ByteBuffer dictBuffer = lexicon.dictBuffer;
                    if (dictBuffer != null) {
                        TripleValue entryRange = lexicon.entryRange(wordId);
                        if (entryRange != null) {
                            int start = ((Number) entryRange.first).intValue();
                            int end = ((Number) entryRange.second).intValue();
                            int base = ((Number) entryRange.third).intValue();
                            pairs = new ArrayList(end - start);
                            predictions = pairs;
                            // Each entry packs a word id in the upper bits and a score in the low byte.
                            for (; start < end; start++) {
                                // A packed value of 298 * 256 + 127 yields id 298 and score 127,
                                // later scaled to 127 / 255, about 0.498.
                                int packed = dictBuffer.getInt(start * 4 + base);
                                Integer nextId = packed >>> 8;
                                Integer score = packed & 0xff;
                                pairs.add(new JamoPair(nextId, score));
                            }
                        }
                    }
                }
            }
            // Fallback entries whose word is blocked or a user word are dropped, and their integer
            // scores are divided by 255.
            ArrayList arrayList10 = new ArrayList();
            for (Object obj3 : predictions) {
                int intValue8 = ((Number) ((JamoPair) obj3).first).intValue();
                if (!lexicon.isBlocked(intValue8) && !isUserWord(trieView.wordAt(intValue8))) {
                    arrayList10.add(obj3);
                }
            }
            pairs = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList10, 10));
            predictions = pairs;
            int size1 = arrayList10.size();
            for (int index = 0; index < size1; index++) {
                JamoPair pair2 = (JamoPair) arrayList10.get(index);
                int intValue = ((Number) pair2.first).intValue();
                int intValue1 = ((Number) pair2.second).intValue();
                Float score = intValue1 / 255.0f;
                pairs.add(new JamoPair(intValue, score));
            }
        }
        ArrayList arrayList12 = new ArrayList(CollectionUtil.collectionSizeOrDefault(predictions, 10));
        for (JamoPair pair3 : (Iterable<JamoPair>) predictions) {
            int intValue = ((Number) pair3.first).intValue();
            float floatValue = ((Number) pair3.second).floatValue();
            arrayList12.add(new Candidate(trieView.wordAt(intValue), intValue, floatValue, 0.0f, 0, lexicon.frequencyOf(intValue), false, false, 0.0f, 960));
        }
        // Order: the first two history followers, then model predictions, then all history
        // followers again; the case-insensitive set keeps the first occurrence, so later history
        // entries only fill gaps, and three entries are returned.
        ArrayList combined = ListUtil.concat(ListUtil.concat(ListUtil.take(arrayList5, Math.max(1, 2)), arrayList12), arrayList5);
        HashSet hashSet = new HashSet();
        ArrayList unique = new ArrayList();
        int size2 = combined.size();
        for (int index = 0; index < size2; index++) {
            Object obj4 = combined.get(index);
            String lowerCase3 = ((Candidate) obj4).text.toLowerCase(Locale.ROOT);
            if (hashSet.add(lowerCase3)) {
                unique.add(obj4);
            }
        }
        return ListUtil.take(unique, 3);
    }

    /**
     * Suggestion objects for splitting unknown input s of at least three characters, with s2 the
     * previous word and f the value rankCandidates compares with 1.5. Sources are the best
     * two-word split, the best plain segmentation and every segmentation in which a charSet
     * character stands for a space; user words are removed, duplicates dropped case-insensitively
     * in that order, and s's capitalization applied.
     */
    public final List splitSuggestions(String s, String s2, FloatPairArray floatPairArray, float f) {
        String lowerCase = s.toLowerCase(Locale.ROOT);
        if (lowerCase.length() < 3 || isKnownOrHyphenated(lowerCase)) {
            return EmptyList.INSTANCE;
        }
        Lexicon lexicon = this.lexicon;
        int previousId;
        if (s2 != null) {
            String lowerCase2 = s2.toLowerCase(Locale.ROOT);
            int indexOf = lexicon.indexOf(lowerCase2);
            if (indexOf >= 0) {
                previousId = indexOf;
            } else {
                previousId = lexicon.indexOf(s2);
            }
        } else {
            previousId = -1;
        }
        FloatPairArray floatPairArray2 = floatPairArray;
        if (floatPairArray == null || floatPairArray.xs.length != lowerCase.length()) {
            floatPairArray2 = null;
        }
        ArrayList arrayList = new ArrayList();
        // The two-word split becomes a two-segment Suggestion; its pair count is 1 when both words
        // are in the lexicon and have a positive pairScore.
        Candidate J = splitCandidate(lowerCase, previousId);
        if (J != null) {
            int spaceFlag = J.spaceFlag ? 1 : 0;
            List split = Chars.split(J.text, new char[]{}, 6);
            ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(split, 10));
            for (String str : (List<String>) split) {
                int indexOf2 = lexicon.indexOf(str);
                int wordId;
                if (indexOf2 >= 0) {
                    wordId = indexOf2;
                } else {
                    wordId = lexicon.indexOf(str.toLowerCase(Locale.ROOT));
                }
                arrayList2.add(Integer.valueOf(wordId));
            }
            boolean allKnown = true;
            for (Object obj : arrayList2) {
                if (((Number) obj).intValue() < 0) {
                    allKnown = false;
                    break;
                }
            }
            int pairScore = 0;
            if (allKnown && lexicon.pairScore(((Number) arrayList2.get(0)).intValue(), ((Number) arrayList2.get(1)).intValue()) > 0) {
                pairScore = 1;
            }
            // The meanScore argument is weight - 0.5, and the inverse of spaceFlag fills both the
            // capsCount argument and the flagged value.
            float score = J.weight - 0.5f;
            int z = spaceFlag ^ 1;
            int cost = J.cost;
            Iterator it = split.iterator();
            if (!it.hasNext()) {
                TransferCurve.throwNoSuchElement();
                return null;
            }
            // length becomes the shortest piece and shortCount the number of pieces of at most two
            // characters; an empty split list ends in TransferCurve.throwNoSuchElement.
            int length = ((String) it.next()).length();
            while (it.hasNext()) {
                int length2 = ((String) it.next()).length();
                if (length > length2) {
                    length = length2;
                }
            }
            int shortCount = 0;
            if (!split.isEmpty()) {
                Iterator it2 = split.iterator();
                while (it2.hasNext()) {
                    if (((String) it2.next()).length() <= 2 && ++shortCount < 0) {
                        CollectionUtil.overflow();
                        throw null;
                    }
                }
            }
            arrayList.add(new Suggestion(J, 2, 0, 0.0f, 0, score, pairScore, z, cost, length, shortCount, z != 0));
        }
        int length3 = lowerCase.length();
        // Segmentations are tried for 5 to 60 characters and ranked with factor 1.1, where suggest
        // uses 0.7.
        if (5 <= length3 && length3 < 61) {
            List segmentation = bestSegmentation(lowerCase, previousId, EmptySet.INSTANCE, false, null);
            if (segmentation != null) {
                Suggestion suggestion = (Suggestion) ListUtil.firstOrNull(rankCandidates(lowerCase, previousId, segmentation, f, floatPairArray2, 1.1f));
                if (suggestion != null) {
                    arrayList.add(suggestion);
                }
            }
            ArrayList segmentAll = segmentAll(lowerCase, previousId, this.charModel.charSet, true, floatPairArray2);
            int size = segmentAll.size();
            for (int i = 0; i < size; i++) {
                CollectionUtils.addAllInto(rankCandidates(lowerCase, previousId, (List) segmentAll.get(i), f, floatPairArray2, 1.1f), arrayList);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj : arrayList) {
            if (!isUserWord(((Suggestion) obj).candidate.text)) {
                arrayList4.add(obj);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList5 = new ArrayList();
        for (Object obj2 : arrayList4) {
            Suggestion suggestion2 = (Suggestion) obj2;
            String lowerCase3 = suggestion2.candidate.text.toLowerCase(Locale.ROOT);
            if (hashSet.add(lowerCase3)) {
                arrayList5.add(obj2);
            }
        }
        ArrayList arrayList6 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList5, 10));
        Iterator it3 = arrayList5.iterator();
        while (it3.hasNext()) {
            Suggestion suggestion3 = (Suggestion) it3.next();
            Candidate candidate = suggestion3.candidate;
            String matchCase = ComposeHelpers.matchCase(s, candidate.text);
            arrayList6.add(new Suggestion(Candidate.copy(candidate, matchCase, 0.0f, false, 1022), suggestion3.segments, suggestion3.tokens, suggestion3.prior, suggestion3.gap, suggestion3.meanScore, suggestion3.joinCount, suggestion3.capsCount, suggestion3.minFreq, suggestion3.edits, suggestion3.lenient, suggestion3.flagged));
        }
        return arrayList6;
    }

    /**
     * Turns one segmentation, a WordMatch list in input order, into Suggestions: the base one
     * first, then one per alternative of each unknown segment. i is the previous word id, f the
     * smallest weight among exact matches or a caller value, and segmentMatchQualityThreshold
     * scales the threshold for unknown segments. An empty result means some unknown segment had no
     * candidate.
     */
    public final List rankCandidates(String s, int i, List list, float f, FloatPairArray floatPairArray, float segmentMatchQualityThreshold) {
        FloatPairArray floatPairArray1 = floatPairArray;
        int length;
        // length counts segments reached over a consumed space character and i2 counts unknown
        // segments; the < 0 checks only catch int overflow.
        if (list != null && list.isEmpty()) {
            length = 0;
        } else {
            Iterator it = list.iterator();
            length = 0;
            while (it.hasNext()) {
                if (((WordMatch) it.next()).spaced && ++length < 0) {
                    CollectionUtil.overflow();
                    throw null;
                }
            }
        }
        int i2;
        if (list != null && list.isEmpty()) {
            i2 = 0;
        } else {
            Iterator it2 = list.iterator();
            i2 = 0;
            while (it2.hasNext()) {
                if (((WordMatch) it2.next()).wordId < 0 && ++i2 < 0) {
                    CollectionUtil.overflow();
                    throw null;
                }
            }
        }
        Lexicon lexicon = this.lexicon;
        // A segment whose dictionary form has an apostrophe the input lacks.
        boolean z = false;
        if (list == null || !list.isEmpty()) {
            for (WordMatch wordMatch : (List<WordMatch>) list) {
                int end = wordMatch.end;
                int start = wordMatch.start;
                if (end - start >= 4) {
                    int wordId = wordMatch.wordId;
                    if (wordId >= 0 && Chars.containsChar(lexicon.trie.wordAt(wordId), '\'') && !Chars.containsChar(s.substring(start, wordMatch.end), '\'')) {
                        z = true;
                        break;
                    }
                }
            }
        }
        boolean z3;
        // z3 holds when there is at least one spaced boundary and every spaced segment was firmly
        // pressed.
        if (length > 0) {
            int i3;
            if (list != null && list.isEmpty()) {
                i3 = 0;
            } else {
                Iterator it4 = list.iterator();
                i3 = 0;
                while (it4.hasNext()) {
                    if (((WordMatch) it4.next()).strong && ++i3 < 0) {
                        CollectionUtil.overflow();
                        throw null;
                    }
                }
            }
            z3 = i3 == length;
        } else {
            z3 = false;
        }
        EditDistanceCalculator editDistanceCalculator = this.charModel;
        boolean z4 = length > 0 && editDistanceCalculator.adjustment > 0.0f;
        // i4 marks a weak split: no spaced boundary and no apostrophe-form segment, or two
        // segments joined by one spaced boundary that is neither firm nor adjusted. For such
        // splits pressState stays enabled only when f is above 1.5.
        int i4 = (length == 0 ? !z : list.size() == 2 && length == 1 && !z3 && !z4) ? 1 : 0;
        PressState pressState = new PressState();
        pressState.enabled = i4 == 0 || !(f <= 1.5f);
        // Two known words split at one spaced character disable the flag when that character, the
        // one just before the second segment, is itself accepted by isKnownOrHyphenated.
        if (list.size() == 2 && i2 == 0 && length == 1
                && isKnownOrHyphenated(Chars.subSequence(((WordMatch) list.get(1)).start - 1, ((WordMatch) list.get(1)).start, s).toString())) {
            pressState.enabled = false;
        }
        int size = list.size();
        List[] lists = new List[size];
        Iterator it5 = list.iterator();
        int i5 = 0;
        while (it5.hasNext()) {
            int next = i5 + 1;
            WordMatch wordMatch2 = (WordMatch) it5.next();
            int wordId = wordMatch2.wordId;
            int end = wordMatch2.end;
            int start = wordMatch2.start;
            // Known segments keep their id and become the context for the next segment; unknown
            // ones are searched, and the best replacement's id becomes the context instead.
            if (wordId >= 0) {
                i = wordId;
                i5 = next;
                continue;
            }
            String substring = s.substring(start, end);
            FloatPairArray copy;
            // Touch data is sliced to the segment's range only when it covers the whole input.
            if (floatPairArray != null) {
                FloatPairArray matching;
                if (floatPairArray.xs.length == s.length()) {
                    matching = floatPairArray1;
                } else {
                    matching = null;
                }
                if (matching != null) {
                    float[] xs = matching.xs;
                    ObjectUtil.checkRangeEnd(end, xs.length);
                    float[] xsPart = Arrays.copyOfRange(xs, start, end);
                    float[] ys = matching.ys;
                    ObjectUtil.checkRangeEnd(end, ys.length);
                    float[] ysPart = Arrays.copyOfRange(ys, start, end);
                    copy = new FloatPairArray(xsPart, ysPart);
                } else {
                    copy = null;
                }
            } else {
                copy = null;
            }
            // The threshold grows with segment length: (clamp(len - 5, 0, 4) * 0.125 + 1) *
            // factor. Example: a 7-letter segment with factor 1.1 gives (2 * 0.125 + 1) * 1.1 =
            // 1.375, while segments of five or fewer letters get the factor alone. Segments of up
            // to two letters require frequency 125, longer ones 100.
            float threshold = (FloatClamp.clampInt(substring.length() - 5, 0, 4) * 0.5f / 4.0f + 1.0f) * segmentMatchQualityThreshold;
            int minFrequency = substring.length() <= 2 ? 125 : 100;
            RangeFilter range = new RangeFilter(threshold, minFrequency, this);
            // Candidates from the touch-aware search come first; those from the plain search are
            // appended only when their id is not already present.
            Iterable take = createSearch(this, substring, i, copy, 224).take(24);
            ArrayList arrayList = new ArrayList();
            for (Object obj : take) {
                if ((Boolean) range.invoke(obj)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(arrayList);
            if (copy != null) {
                Iterable take2 = createSearch(this, substring, i, null, 240).take(24);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : take2) {
                    if ((Boolean) range.invoke(obj)) {
                        arrayList3.add(obj);
                    }
                }
                int size1 = arrayList3.size();
                for (int i7 = 0; i7 < size1; i7++) {
                    Candidate candidate2 = (Candidate) arrayList3.get(i7);
                    boolean present = false;
                    int size2 = arrayList2.size();
                    for (int i8 = 0; i8 < size2; i8++) {
                        if (((Candidate) arrayList2.get(i8)).id == candidate2.id) {
                            present = true;
                            break;
                        }
                    }
                    if (!present) {
                        arrayList2.add(candidate2);
                    }
                }
            }
            // One unknown segment without any candidate makes the whole segmentation yield an
            // empty list.
            if (arrayList2.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            // Keeps the best three by SortByScore; the first one's id is the context for the next
            // segment.
            i = ((Candidate) (lists[i5] = ListUtil.take(ListUtil.sortedWith(arrayList2, new SortByScore((byte) 8)), 3)).get(0)).id;
            i5 = next;
        }
        int length2 = list.size() - 1;
        int singleLetters;
        // singleLetters counts one-character segments; minLength is the shortest segment and
        // shortCount the segments of at most two characters.
        if (list.isEmpty()) {
            singleLetters = 0;
        } else {
            Iterator it6 = list.iterator();
            singleLetters = 0;
            while (it6.hasNext()) {
                WordMatch wordMatch3 = (WordMatch) it6.next();
                if (wordMatch3.end - wordMatch3.start == 1 && ++singleLetters < 0) {
                    CollectionUtil.overflow();
                    throw null;
                }
            }
        }
        Iterator it10 = list.iterator();
        if (it10.hasNext()) {
            WordMatch first = (WordMatch) it10.next();
            int minLength = first.end - first.start;
            while (it10.hasNext()) {
                WordMatch wordMatch4 = (WordMatch) it10.next();
                int segmentLength = wordMatch4.end - wordMatch4.start;
                if (minLength > segmentLength) {
                    minLength = segmentLength;
                }
            }
            int shortCount;
            if (list.isEmpty()) {
                shortCount = 0;
            } else {
                Iterator it7 = list.iterator();
                shortCount = 0;
                while (it7.hasNext()) {
                    WordMatch wordMatch5 = (WordMatch) it7.next();
                    if (wordMatch5.end - wordMatch5.start <= 2 && ++shortCount < 0) {
                        CollectionUtil.overflow();
                        throw null;
                    }
                }
            }
            ListSource listSource = new ListSource(list, (byte) 8);
            IndexingIterable indexed = new IndexingIterable(listSource, (byte) 0);
            // Whether a stray single-letter segment makes the split doubtful.
            boolean strayLetter;
            if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                Iterator it11 = indexed.iterator();
                while (true) {
                    IteratorAdapter iteratorAdapter = (IteratorAdapter) it11;
                    if (!iteratorAdapter.source.hasNext()) {
                        strayLetter = false;
                        break;
                    }
                    IndexedValue indexedValue = (IndexedValue) iteratorAdapter.next();
                    int position = indexedValue.index;
                    WordMatch match = (WordMatch) indexedValue.value;
                    // A one-letter segment is tolerated when the first-position test passes for
                    // it, or when it was reached over a spaced key and the following segment was
                    // too; any other one-letter segment sets strayLetter.
                    if (match.end - match.start == 1) {
                        if (position == 0) {
                            int wordId = match.wordId;
                            if (lexicon.trie.wordAt(wordId).equals("")) {
                                continue;
                            }
                        }
                        if (match.spaced) {
                            position++;
                            WordMatch following = (WordMatch) ListUtil.getOrNull(position, list);
                            if (following != null && following.spaced) {
                                continue;
                            }
                        }
                        strayLetter = true;
                        break;
                    }
                }
            } else {
                strayLetter = false;
            }
            // A press score is gathered for each spaced boundary: the normalized height of the
            // consumed character when it was touched, else 0; meanOrNaN is their mean, or 0 when
            // there is no spaced boundary.
            ArrayList spacedMatches = new ArrayList();
            Iterator it12 = list.iterator();
            while (it12.hasNext()) {
                Object obj3 = it12.next();
                if (((WordMatch) obj3).spaced) {
                    spacedMatches.add(obj3);
                }
            }
            ArrayList pressScores = new ArrayList(CollectionUtil.collectionSizeOrDefault(spacedMatches, 10));
            int size3 = spacedMatches.size();
            for (int i11 = 0; i11 < size3; i11++) {
                WordMatch wordMatch7 = (WordMatch) spacedMatches.get(i11);
                float pressScore;
                if (floatPairArray != null && floatPairArray.hasValueAt(wordMatch7.start - 1)) {
                    float[] ys = floatPairArray.ys;
                    int i12 = wordMatch7.start - 1;
                    pressScore = editDistanceCalculator.normalizeY(ys[i12], s.charAt(i12));
                } else {
                    pressScore = 0.0f;
                }
                pressScores.add(Float.valueOf(pressScore));
            }
            float meanOrNaN;
            if (pressScores.isEmpty()) {
                meanOrNaN = 0.0f;
            } else {
                int size4 = pressScores.size();
                double sum = 0.0;
                int count = 0;
                for (int i13 = 0; i13 < size4; i13++) {
                    sum += (double) ((Number) pressScores.get(i13)).floatValue();
                    if (++count < 0) {
                        CollectionUtil.overflow();
                        throw null;
                    }
                }
                meanOrNaN = (float) (count == 0 ? Double.NaN : sum / count);
            }
            Suggestion[] suggestions = new Suggestion[1];
            // The base suggestion uses every unknown segment's best alternative; each further
            // alternative of each unknown segment adds one variant. Example: two unknown segments
            // with three alternatives each give 1 + 2 + 2 = 5 suggestions.
            suggestions[0] = buildCandidate(list, lists, this, z4, singleLetters, strayLetter, length, length2, minLength, i2, z3, shortCount, z, meanOrNaN, pressState, -1, 0);
            ArrayList mutableListOf = CollectionUtil.mutableListOf(suggestions);
            // Add variants that swap in each segment's alternative candidates.
            for (int i12 = 0; i12 < size; i12++) {
                List alternatives = lists[i12];
                if (alternatives != null) {
                    int size5 = alternatives.size();
                    for (int i13 = 1; i13 < size5; i13++) {
                        mutableListOf.add(buildCandidate(list, lists, this, z4, singleLetters, strayLetter, length, length2, minLength, i2, z3, shortCount, z, meanOrNaN, pressState, i12, i13));
                    }
                }
            }
            return mutableListOf;
        }
        // Reached only for an empty list, which ends in TransferCurve.throwNoSuchElement.
        TransferCurve.throwNoSuchElement();
        return null;
    }

    /**
     * Picks, among segmentAll's results, the list whose last WordMatch has the highest score; the
     * earliest list wins ties, and null means there was none.
     */
    public final List bestSegmentation(String s, int i, Set vocabulary, boolean z, FloatPairArray floatPairArray) {
        Object obj;
        Iterator it = segmentAll(s, i, vocabulary, z, floatPairArray).iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                float lastOf = ((WordMatch) ListUtil.last((List) obj)).score;
                do {
                    Object next2 = it.next();
                    float lastOf2 = ((WordMatch) ListUtil.last((List) next2)).score;
                    if (Float.compare(lastOf, lastOf2) < 0) {
                        obj = next2;
                        lastOf = lastOf2;
                    }
                } while (it.hasNext());
            }
        }
        return (List) obj;
    }

    // Dynamic programming over end positions; each cell keeps the best path per word-count and penalty slot.
    public final ArrayList segmentAll(String s, int i, Set set, boolean z, FloatPairArray floatPairArray) {
        // Returns the best path ending at the end of s for each filled slot with at least two
        // words. i is the previous word id, set the characters that may stand for a missed space,
        // z allows unknown segments and doubles the slot count, and floatPairArray supplies touch
        // heights.
        int length = s.length();
        // Slot = min(words, 4) - 1, plus 4 when the path contains an unknown segment; the upper
        // four slots exist only when z is set, the only case that allows unknown segments.
        int slots = z ? 8 : 4;
        int rows = length + 1;
        WordMatch[][] wordMatchArr = new WordMatch[rows][];
        for (int i3 = 0; i3 < rows; i3++) {
            wordMatchArr[i3] = new WordMatch[slots];
        }
        // For each end position, words of 1 to 16 characters ending there are tried; a single word
        // covering the whole input is excluded.
        for (int end = 1; end <= length; end++) {
            int coerceAtMost = Math.min(end, 16);
            for (int wordLength = 1; wordLength <= coerceAtMost; wordLength++) {
                int start = end - wordLength;
                if (wordLength != length) {
                    boolean[] zArr = {false, true};
                    int wordId = Integer.MIN_VALUE;
                    for (int i7 = 0; i7 < 2; i7++) {
                        boolean spaced = zArr[i7];
                        // The spaced variant consumes the character before the word as a mistyped
                        // space: the word then follows the path ending at start - 1, which must be
                        // at least 1, and that character must be in set.
                        int prevEnd = spaced ? start - 1 : start;
                        if (spaced) {
                            if (prevEnd < 1) {
                                continue;
                            }
                            if (!set.contains(s.charAt(start - 1))) {
                                continue;
                            }
                        }
                        EditDistanceCalculator calculator = this.charModel;
                        float pressScore;
                        if (spaced && floatPairArray != null) {
                            int i9 = start - 1;
                            if (floatPairArray.hasValueAt(i9)) {
                                pressScore = calculator.normalizeY(floatPairArray.ys[i9], s.charAt(i9));
                            } else {
                                pressScore = Float.NaN;
                            }
                        } else {
                            pressScore = Float.NaN;
                        }
                        // A spaced boundary is rejected when the touch's normalized height is
                        // below 0, or below -0.6 with the adjustment on; NaN, meaning no touch
                        // data or a plain boundary, passes because the comparison is false.
                        if (!(pressScore < (calculator.adjustment > 0.0f ? -0.6f : 0.0f))) {
                            Lexicon lexicon = this.lexicon;
                            // The lexicon lookup runs once per start and end pair and is shared by
                            // both variants through the Integer.MIN_VALUE marker.
                            if (wordId == Integer.MIN_VALUE) {
                                String substring = s.substring(start, end);
                                Integer found = lookupIfFrequent(substring, 0);
                                lookup:
                                {
                                    if (found != null) {
                                        int length1 = substring.length();
                                        // Frequency floor by length: one letter 0, two letters
                                        // 125, three or four letters 95, longer 70. Failing that,
                                        // lazyWordIds is tried and user words are refused; no hit
                                        // leaves the segment unknown (-1).
                                        int minFrequency = length1 != 1
                                                ? length1 != 2 ? length1 != 3 && length1 != 4 ? 70 : 95 : 125
                                                : 0;
                                        if (lexicon.frequencyOf(found) >= minFrequency) {
                                            break lookup;
                                        }
                                    }
                                    found = (Integer) ((Map) this.lazyWordIds.getValue()).get(substring);
                                    if (found != null) {
                                        if (isUserWord(lexicon.trie.wordAt(found.intValue()))) {
                                            found = null;
                                        }
                                    }
                                }
                                wordId = found != null ? found.intValue() : -1;
                            }
                            int unknown = wordId < 0 ? 1 : 0;
                            boolean shortSpaced = wordLength == 2 && spaced && (pressScore >= 0.75f || calculator.adjustment > 0.0f);
                            // Unknown segments are allowed only when z is set and they are 3 to 12
                            // letters long, or 2 letters after a spaced key pressed firmly (0.75
                            // or more) or with the adjustment on.
                            if (unknown == 0 || z && (3 <= wordLength && wordLength < 13 || shortSpaced)) {
                                for (int slot = 0; slot < slots; slot++) {
                                    WordMatch previous;
                                    // The first segment starts a path only in slot 0; later
                                    // segments extend the best path in each slot of the row at
                                    // prevEnd, and a path may hold at most two unknown segments.
                                    if (prevEnd == 0) {
                                        previous = null;
                                    } else {
                                        previous = wordMatchArr[prevEnd][slot];
                                        if (previous == null) {
                                            continue;
                                        }
                                    }
                                    int penalty;
                                    if ((prevEnd != 0 || slot <= 0) && (penalty = (previous != null ? previous.penalty : 0) + unknown) <= 2) {
                                        int count = (previous != null ? previous.count : 0) + 1;
                                        // Each word costs 0.9 and adds frequency / 255, or -(0.3 *
                                        // length + 1) when unknown; a spaced boundary costs 0.1
                                        // and a plain one 0.25; a known pair adds pairScore / 255
                                        // * 0.35. Example: known words of frequency 204 then 153
                                        // with no pair score: -0.9 + 0.8 = -0.1, then -0.1 - 0.9 +
                                        // 0.6 - 0.25 = -0.65.
                                        float base = (previous != null ? previous.score : 0.0f) - 0.9f;
                                        float wordScore;
                                        if (unknown != 0) {
                                            wordScore = -(wordLength * 0.3f + 1.0f);
                                        } else {
                                            wordScore = lexicon.frequencyOf(wordId) / 255.0f;
                                        }
                                        float score = base + wordScore;
                                        if (previous != null) {
                                            score -= spaced ? 0.1f : 0.25f;
                                        }
                                        // The first segment pairs with the caller's previous word
                                        // id i when that is non-negative.
                                        int previousId = previous != null ? previous.wordId : i;
                                        if (unknown == 0 && previousId >= 0) {
                                            score = lexicon.pairScore(previousId, wordId) / 255.0f * 0.35f + score;
                                        }
                                        int target = Math.min(count, 4) - 1 + (penalty > 0 ? 4 : 0);
                                        WordMatch[] row = wordMatchArr[end];
                                        WordMatch existing = row[target];
                                        // Each slot of the end row keeps only its highest-scoring
                                        // path; the last constructor flag records a firm press of
                                        // 0.75 or more.
                                        if (existing == null || score > existing.score) {
                                            row[target] = new WordMatch(previous, start, end, wordId, spaced, score, count, penalty, pressScore >= 0.75f);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        WordMatch[] wordMatchArr2 = wordMatchArr[length];
        ArrayList arrayList = new ArrayList();
        for (WordMatch wordMatch2 : wordMatchArr2) {
            MatchGroup matches = null;
            if (wordMatch2 != null) {
                // Single-word paths are discarded; each remaining path becomes a list by following
                // its previous links through Sequences.generate, and consumers read the total
                // score from the list's last element.
                if (wordMatch2.count < 2) {
                    wordMatch2 = null;
                }
                if (wordMatch2 != null) {
                    List chain = Sequences.toList(Sequences.generate(wordMatch2, new MatchFilter((byte) 13)));
                    matches = new MatchGroup(chain);
                }
            }
            if (matches != null) {
                arrayList.add(matches);
            }
        }
        return arrayList;
    }
}
