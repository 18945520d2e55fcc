/*
 * Wraps many unrelated helpers in one class: each constructor sets a byte kind and an untyped
 * target, and each method casts target to the type its job needs. The animation roles hold float
 * springs, a decay spec or a VectorizedFloatSpec, and other roles hold a view, a TextService or a
 * velocity tracker. Most methods drive a WordEngine target: they build suggestions, corrections,
 * next-word predictions and glide decodes, and learn from committed words. Those methods take the
 * session lock, and learning steps bump session.generation and count pending saves so that data is
 * persisted in batches of ten.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SuggestionController implements ConnectionFactory, InterpolationSpec, DurationProvider {

    // Selects the role this instance plays; each constructor sets its own value.
    public final byte kind;

    /**
     * Its type depends on the constructor. It may be a VectorizedFloatSpec, a view helper, a
     * WeakReference, a DecaySpec, a TextService, a FloatSpring array or a single FloatSpring, a
     * VelocityTracker2D, or any object passed with an explicit kind. Methods cast it without
     * checking kind, so calling a method on an instance of another role throws ClassCastException.
     */
    public Object target;

    public SuggestionController(float f, float f2, Coordinate coordinate) {
        this.kind = (byte) 10;
        int[] mappings = SpecMappings.ordinals;
        // Picks the duration provider in three ways. With no coordinate and floats exactly 1.0 and
        // 1500.0, it uses the shared DefaultSpec. With a coordinate, it builds one spring per
        // dimension (kind 7). Otherwise it builds a single spring (kind 8).
        DurationProvider provider = coordinate == null && f == 1.0f && f2 == 1500.0f
                ? DefaultSpec.INSTANCE
                : coordinate != null ? new SuggestionController(coordinate, f, f2) : new SuggestionController(f, f2);
        // The interpolation methods at the end of the class delegate to this VectorizedFloatSpec.
        this.target = new VectorizedFloatSpec(provider);
    }

    // Bits of i mark the arguments that are left at their defaults.
    public static void applyCommit(SuggestionController controller, String typed, String committed, CommitType type, SuggestionResult result, String previousWord, int i) {
        // Only bits 8 and 0x20 are read. For example, i = 0x28 clears both result and
        // previousWord, and i = 0 keeps every argument as passed.
        if ((i & 8) != 0) {
            result = null;
        }
        if ((i & 0x20) != 0) {
            previousWord = null;
        }

        // Each getClass call throws NullPointerException on a null argument, so a bad call fails
        // before the hook runs or any state changes.
        controller.getClass();
        typed.getClass();
        committed.getClass();
        type.getClass();

        String committedText = committed;

        WordEngine suggestionSession2 = (WordEngine) controller.target;
        // For a DECLINED commit whose result carries a word, the hook receives the suggested word
        // instead of the committed text. The learning calls below still receive the committed
        // text.
        if (result != null && type == CommitType.DECLINED) {
            if (result.word != null) {
                committedText = result.word;
            }
        }
        // The hook runs outside the lock with Boolean.FALSE, while reportAction passes
        // Boolean.TRUE, so the flag tells the two callers apart.
        suggestionSession2.hook.invoke(typed, committedText, type, Boolean.FALSE);

        WordEngine suggestionSession = (WordEngine) controller.target;
        // Clearing cachedResult under the lock forces the next getSuggestions call to recompute,
        // even if its inputs match the last call.
        synchronized (suggestionSession.lock) {
            suggestionSession.cachedResult = null;

            // Learning needs all six conditions: no transliteration, learning allowed, session
            // ready, learning and personalisation enabled, and an engine present. If any one
            // fails, both learning calls are skipped, but the cache above has still been cleared.
            if (!suggestionSession.transliterate) {
                if (suggestionSession.learningAllowed) {
                    if (suggestionSession.ready) {
                        if (suggestionSession.settings.isLearningEnabled()) {
                            if (suggestionSession.settings.isPersonalised()) {
                                if (suggestionSession.engine != null) {
                                    // learnCorrection runs before reportMetric, and both run while
                                    // session.lock is held.
                                    controller.learnCorrection(typed, committed, type, previousWord);
                                    controller.reportMetric(typed, type, result);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports false for every kind.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Kind 1 keeps a helper object rather than the view itself.
     */
    public SuggestionController(View view) {
        this.kind = (byte) 1;
        // On API 30 and later, an InsetsKeyboardController handles the view. Older versions wrap
        // the view in a kind 0 controller whose target is the view, which is what hideKeyboard and
        // requestFocusInput cast to. The return keeps the later assignment from replacing the
        // inset controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsKeyboardController controller = new InsetsKeyboardController(view, (byte) 0);
            controller.view = view;
            this.target = controller;
            return;
        }
        this.target = new SuggestionController(view, (byte) 0);
    }

    /**
     * Kind 13 holds the owner through a WeakReference, so this controller does not keep it
     * reachable.
     */
    public SuggestionController(LifecycleHost owner) {
        this.kind = (byte) 13;
        this.target = new WeakReference<>(owner);
    }

    /**
     * Kind 2 builds a DecaySpec from the shared scroll friction and the given density.
     */
    public SuggestionController(Density density) {
        this.kind = (byte) 2;
        this.target = new DecaySpec(ScrollConstants.scrollFriction, density);
    }

    /**
     * Kind 3 stores the service that createConnection reads its database from.
     */
    public SuggestionController(TextService service) {
        this.kind = (byte) 3;
        service.getClass();
        this.target = service;
    }

    /**
     * Needs a kind 3 instance. The string is only null-checked, and each call opens a new
     * DatabaseConnection on the service's database.
     */
    @Override
    public Connection createConnection(String str) {
        str.getClass();
        return new DatabaseConnection(((TextService) this.target).getDatabase());
    }

    /**
     * Kind 7 returns the spring for dimension i and throws ArrayIndexOutOfBoundsException for an
     * index outside the coordinate size. Kind 8 returns its single spring for any i. All other
     * kinds cast target to FloatSpec.
     */
    @Override
    public FloatSpec get(int i) {
        switch (this.kind) {
            case 7:
                return ((FloatSpring[]) this.target)[i];
            case 8:
                return (FloatSpring) this.target;
            default:
                return (FloatSpec) this.target;
        }
    }

    /**
     * Corrections exist only in transliteration mode, where they come from the session's hanjaDict
     * lookup.
     */
    public List getCorrections(String text) {
        text.getClass();

        // The flag is read before the lock is taken. The table itself is read under the lock, and
        // a null table gives the empty list.
        if (!((WordEngine) this.target).transliterate) {
            return EmptyList.INSTANCE;
        }

        List list = EmptyList.INSTANCE;

        WordEngine session = (WordEngine) this.target;

        synchronized (session.lock) {
            AdjacencyMap table = session.hanjaDict;
            if (table != null) {
                list = table.lookup(text);
            }
        }

        return list;
    }

    /**
     * Returns an empty list when the typing.prediction preference is off (it defaults to on) or
     * when no main engine is loaded.
     */
    public List getNextWords(String text, String previousWord, List history) {
        WordEngine suggestionSession = (WordEngine) this.target;
        synchronized (suggestionSession.lock) {
            if (!suggestionSession.settings.prefs.getBoolean("typing.prediction", true)) {
                return EmptyList.INSTANCE;
            }
            SuggestionEngine engine = suggestionSession.engine;
            if (engine == null) {
                return EmptyList.INSTANCE;
            }
            // Each extra engine can take over from the main engine if its bigram score clears a
            // margin. A candidate scoring negative infinity is skipped. If the current best is
            // negative infinity, the threshold is g2 minus 1, so any finite score wins. Otherwise
            // the candidate needs at least g + 2. For example, with g = -5, a score of -4 is
            // skipped, while -2.5 wins and raises the bar to -0.5 for the engines that follow.
            ArrayList engines = suggestionSession.getEngines();
            if (true ^ engines.isEmpty()) {
                float g = engine.bigramScore(text, previousWord);
                for (Object o : engines) {
                    SuggestionEngine candidate = (SuggestionEngine) o;
                    float g2 = candidate.bigramScore(text, previousWord);
                    if (g2 == Float.NEGATIVE_INFINITY) {
                        continue;
                    } else {
                        if (g2 < (g == Float.NEGATIVE_INFINITY ? g2 - 1.0f : g + 2.0f)) {
                            continue;
                        } else if (g2 > g) {
                            engine = candidate;
                            g = g2;
                        }
                    }
                }
            }
            // The current word, the previous word and each history entry are transliterated in
            // order before prediction. A null history stays null rather than becoming an empty
            // list.
            String prepared = suggestionSession.maybeTransliterate(text);
            String preparedPrevious = previousWord != null ? suggestionSession.maybeTransliterate(previousWord) : null;
            ArrayList arrayList = null;
            if (history != null) {
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(history, 10));
                Iterator iterator = history.iterator();
                while (iterator.hasNext()) {
                    arrayList2.add(suggestionSession.maybeTransliterate((String) iterator.next()));
                }

                arrayList = arrayList2;
            }
            // The engine chosen above predicts from the prepared text, and only each candidate's
            // word is kept.
            Iterable predicted = engine.predictNext(prepared, preparedPrevious, arrayList);
            ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(predicted, 10));
            for (Candidate t : (Iterable<Candidate>) predicted) {
                String word = t.word;
                // In transliteration mode, predicted words are converted back with encodeJamo, so
                // callers see the same script they typed.
                if (suggestionSession.transliterate) {
                    word = HangulJamo.encodeJamo(word);
                }
                arrayList3.add(word);
            }
            return arrayList3;
        }
    }

    /**
     * Returns null when transliterating, when correction is disabled, when no engine or current
     * pack is set, or when the pack's autocorrect mode is OFF.
     */
    public SuggestionResult getSuggestions(String text, String word, String context, List previousWords, FloatPairArray candidateSource) {
        text.getClass();

        WordEngine session = (WordEngine) this.target;
        synchronized (session.lock) {
            if (!session.transliterate) {
                if (session.correctionEnabled) {
                    SuggestionEngine engine = session.engine;
                    if (engine == null) {
                        return null;
                    }
                    PreferenceStore settings = session.settings;
                    String packageName = session.currentPack;
                    if (packageName == null) {
                        return null;
                    }
                    Mode suggestionMode = settings.getAutocorrectForLanguage(packageName);
                    if (suggestionMode == Mode.OFF) {
                        return null;
                    }
                    // The cache is reused only when text, word, source, context, previous words
                    // and mode all match and generation is unchanged. addWords and commitWord bump
                    // generation, so newly learned words force a recomputation.
                    CachedResult cachedResult = session.cachedResult;
                    if (cachedResult != null &&
                            ObjectUtil.areEqual(cachedResult.text, text) &&
                            ObjectUtil.areEqual(cachedResult.word, word) &&
                            ObjectUtil.areEqual(cachedResult.source, candidateSource) &&
                            cachedResult.version == session.generation &&
                            cachedResult.mode == suggestionMode &&
                            ObjectUtil.areEqual(cachedResult.context, context) &&
                            ObjectUtil.areEqual(cachedResult.previousWords, previousWords)) {
                        return cachedResult.result;
                    }

                    CandidateScorer suggestionScorer;
                    String language = session.currentPack;
                    if (language != null) {
                        CandidateScorer.Companion.getClass();
                        suggestionScorer = StringMetrics.create(language);
                    } else {
                        suggestionScorer = null;
                    }
                    ComposableContent scoringScope = ComposableContent.INSTANCE;
                    ArrayList engines = session.getEngines();
                    List suggestions = session.suggest(engine, text, word, candidateSource, context, previousWords);

                    // The tolerance stats are passed to correct only when personalisation is on,
                    // and null otherwise.
                    PersistentWordStats stats = session.toleranceModel;
                    SuggestionResult result = scoringScope.correct(
                            engine,
                            engines,
                            text,
                            word,
                            suggestionMode,
                            suggestions,
                            candidateSource,
                            session.settings.isPersonalised() ? stats : null,
                            suggestionScorer,
                            new SessionCallback(session, engine, text, word, (byte) 8)
                    );

                    // The result is stored even when it is null, so an identical repeated call
                    // returns null from the cache without rescoring.
                    session.cachedResult =
                            new CachedResult(text, word, candidateSource,
                                    session.generation, suggestionMode, result, context, previousWords);

                    return result;
                }
            }
            return null;
        }
    }

    /**
     * Processes the single pending glide request slot until it is empty.
     */
    public void drainQueue() {
        WordEngine session = (WordEngine) this.target;
        AtomicBoolean busy = session.busy;
        AtomicReference<PendingOpen> queue = session.pendingOpen;

        while (true) {
            // getAndSet takes the newest pending request and empties the slot. A request stored
            // while another is being decoded replaces any older one that has not started.
            PendingOpen andSet = queue.getAndSet(null);
            if (andSet == null) {
                // Clearing busy and then checking the slot again catches a request stored after
                // the getAndSet above. compareAndSet lets only one drain task be scheduled.
                busy.set(false);
                if (queue.get() != null && busy.compareAndSet(false, true)) {
                    session.executor.execute(new DrainTask(this, (byte) 1));
                }
                return;
            }

            // predictWords takes session.lock, so decoding waits for any suggestion or learning
            // call holding it.
            List predictWords = predictWords(andSet.touchEvents, andSet.tree, andSet.currentWord);
            // Decoding runs on the executor. Its results are handed to session.mainHandler.
            session.mainHandler.post(new LongPressTask(andSet, predictWords, (byte) 11));
        }
    }

    /**
     * Needs a View target. A null target does nothing, and the soft keyboard is hidden through the
     * view's window token with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            systemService.getClass();

            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks the main engine first, then each extra engine, and returns true on the first hit. No
     * lock is taken here.
     */
    public boolean isWordKnown(String text) {
        ArrayList<SuggestionEngine> engines;

        SuggestionEngine engine = ((WordEngine) this.target).engine;
        if (engine == null || !engine.isKnownWord(text)) {
            WordEngine session = (WordEngine) this.target;
            engines = session.getEngines();
        } else {
            return true;
        }

        if (engines.isEmpty()) {
            return false;
        }

        for (SuggestionEngine engine2 : engines) {
            if (engine2.isKnownWord(text)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for an empty word. Otherwise it returns the lowercase form if the lexicon has
     * it (for example "Hello" becomes "hello"). Failing that, it returns the word as given if the
     * lexicon or the learned words contain it, and null if neither does.
     */
    public String normalizeWord(Lexicon lexicon, String word) {
        if (word.length() == 0) {
            return null;
        }
        // Locale.ROOT keeps the lowercase form independent of the device language.
        String lowered = word.toLowerCase(Locale.ROOT);
        lowered.getClass();
        if (lexicon.indexOf(lowered) >= 0) {
            return lowered;
        }
        if (lexicon.indexOf(word) < 0) {
            UserDictionary userDictionary = ((WordEngine) this.target).learnedWords;
            if (userDictionary == null || !userDictionary.isLearned(word)) {
                return null;
            }
        }
        return word;
    }

    /**
     * Returns an empty list when transliterating, when the typing.glide preference is off (it
     * defaults to on), or when no word index is loaded.
     */
    public List predictWords(ArrayList touchEvents, final KeyRowLayout tree, String currentWord) {
        WordEngine session;

        touchEvents.getClass();

        session = (WordEngine) this.target;
        synchronized (session.lock) {
            if (session.transliterate || !session.settings.prefs.getBoolean("typing.glide", true)) {
                return EmptyList.INSTANCE;
            }

            Lexicon lexicon = session.wordIndex;
            if (lexicon == null) {
                return EmptyList.INSTANCE;
            }

            SwipeDecoder swipeDecoder;
            // The decoder is reused only for the same tree object by identity. A different layout
            // object builds a new decoder and replaces both cached fields. getClass asserts that
            // the cached decoder is not null.
            if (session.glideTree == tree) {
                swipeDecoder = session.swipeDecoder;
                swipeDecoder.getClass();
            } else {
                swipeDecoder = new SwipeDecoder(lexicon, tree);
                session.swipeDecoder = swipeDecoder;
                session.glideTree = tree;
            }

            SwipeDecoder swipeDecoder2 = swipeDecoder;

            // Learned words are passed to the decoder, and only each candidate's word is returned.
            Iterable decoded = swipeDecoder2.getSuggestions(touchEvents, currentWord, session.learnedWords);
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(decoded, 10));

            for (Candidate s : (Iterable<Candidate>) decoded) {
                arrayList.add(s.word);
            }

            return arrayList;
        }
    }

    /**
     * Updates the tolerance stats in a bucket named by word length and correction cost. It returns
     * early without stats, without a result, or without a usable score.
     */
    public void reportMetric(String text, CommitType type, SuggestionResult result) {
        float statistic;
        String key = null;
        WordEngine session = (WordEngine) this.target;
        PersistentWordStats stats = session.toleranceModel;
        if (stats == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // A NaN score means the result carries no cost. The cost is then taken from the matching
        // word in the last cached results, but only if those results were computed for this same
        // text.
        if (Float.isNaN(result.score)) {
            SuggestCacheEntry statistics = session.lastResult;
            if (statistics == null) {
                return;
            }
            SuggestCacheEntry drop = ObjectUtil.areEqual(statistics.prefix, text) ? statistics : null;
            if (drop == null) {
                return;
            }
            Candidate match = null;
            for (Object next : drop.results) {
                if (ObjectUtil.areEqual(((Candidate) next).word, result.word)) {
                    match = (Candidate) next;
                    break;
                }
            }
            if (match == null) {
                return;
            }
            statistic = match.score;
        } else {
            statistic = result.score;
        }
        KotlinStrings.Companion.getClass();
        // The length class uses the normalized text. It is S up to 3 characters, M up to 6 and L
        // beyond that.
        int length = Chars.normalize(text).length();
        if (!Float.isNaN(statistic)) {
            PersistentWordStats.Companion.getClass();
            Mode mode = Mode.MODEST;
            float a = ComposeHelpers.getFlingConfig(mode, length).maxCost;
            float a2 = ComposeHelpers.getFlingConfig(Mode.AGGRESSIVE, length).maxCost;
            // The cost thresholds are 0.6 times the MODEST maximum, the MODEST maximum and the
            // AGGRESSIVE maximum, giving bucket 0, 1 or 2. For example, if MODEST allows 2.0 for
            // this length, a cost of 1.5 in a 5-letter word gives key "M1".
            float[] fArr = {a * 0.6f, a, a2};
            int i = -1;
            byte b2 = 0;
            while (true) {
                if (b2 < 3) {
                    if (statistic <= fArr[b2]) {
                        i = b2;
                        break;
                    }
                    b2 = (byte) (b2 + 1);
                } else {
                    break;
                }
            }
            // A cost above every threshold still falls into bucket 2.
            if (i < 0) {
                i = 2;
            }
            PersistentWordStats.Companion.getClass();
            char c = length <= 3 ? 'S' : length <= 6 ? 'M' : 'L';

            key = c + "" + i;
        }
        if (key == null) {
            return;
        }

        // Ordinal 1 records (1, 0), ordinals 2 and 3 record (0, 1), ordinal 5 records (0, 2) and
        // ordinal 6 records (-1, 2). Any other commit type records nothing.
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return;
                    }
                    stats.recordCounts(key, -1.0f, 2.0f);
                    return;
                }
                stats.recordCounts(key, 0.0f, 2.0f);
                return;
            }
            stats.recordCounts(key, 0.0f, 1.0f);
            return;
        }
        stats.recordCounts(key, 1.0f, 0.0f);
    }

    /**
     * Calls the hook with Boolean.TRUE, then records the action under the fixed key "NW".
     */
    public void reportAction(String committed, String source, CommitType type) {
        committed.getClass();
        source.getClass();

        WordEngine suggestionSession = (WordEngine) this.target;
        // The hook runs before the lock, regardless of whether learning is enabled.
        suggestionSession.hook.invoke(committed, source, type, Boolean.TRUE);

        suggestionSession = (WordEngine) this.target;
        synchronized (suggestionSession.lock) {
            if (!suggestionSession.ready || !suggestionSession.settings.isLearningEnabled()) {
                return;
            }
            if (!suggestionSession.settings.isPersonalised()) {
                return;
            }

            PersistentWordStats stats = suggestionSession.toleranceModel;
            if (stats != null) {
                // Unlike reportMetric, ordinal 3 is not recorded here. Unlisted ordinals return
                // before recordPair is called.
                switch (type.ordinal()) {
                    case 1:
                        stats.recordCounts("NW", 1.0f, 0.0f);
                        break;
                    case 2:
                        stats.recordCounts("NW", 0.0f, 1.0f);
                        break;
                    case 5:
                        stats.recordCounts("NW", 0.0f, 2.0f);
                        break;
                    case 6:
                        stats.recordCounts("NW", -1.0f, 2.0f);
                        break;
                    default:
                        return;
                }
                // The committed text and its source are recorded as a pair for every recorded type
                // except KEPT.
                if (type != CommitType.KEPT) {
                    stats.recordPair(committed, source);
                }
            }
        }
    }

    /**
     * Chooses a view to receive input focus and posts a kind 14 ViewRunnable to it.
     */
    public void requestFocusInput() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }

        View view2;

        // An editor view, or any view in edit mode, takes focus itself. Otherwise the view that
        // currently has focus in the root is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            view2 = view;
        } else {
            view2 = view.getRootView().findFocus();
        }
        // With nothing focused, the root's android.R.id.content view is the fallback.
        if (view2 == null) {
            view2 = view.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the chosen view's window has focus.
        if (view2 == null || !view2.hasWindowFocus()) {
            return;
        }

        // Posting runs the runnable on the view's message queue, after the current layout and
        // focus changes have been processed.
        view2.post(new ViewRunnable(view2, (byte) 14));
    }

    /**
     * Records word-to-previous-word links from a commit into personalWords, then counts the change
     * toward a batched save.
     */
    public void addWords(String committed, String word) {
        committed.getClass();

        WordEngine session = (WordEngine) this.target;
        synchronized (session.lock) {
            if (!session.transliterate) {
                if (session.ready) {
                    if (session.settings.isLearningEnabled()) {
                        if (session.settings.isPersonalised()) {
                            DecayingCache cacheHolder = session.personalWords;
                            if (cacheHolder == null) {
                                return;
                            }
                            Lexicon lexicon = session.wordIndex;

                            if (lexicon == null) {
                                return;
                            }

                            // The marker "^" is passed through as the context unchanged, and any
                            // other previous word is normalized against the lexicon.
                            if (word != null) {
                                if (!word.equals("^")) {
                                    word = normalizeWord(lexicon, word);
                                }
                            } else {
                                word = null;
                            }
                            // Each piece of the commit is linked to the word before it, which then
                            // becomes the context for the next piece. For example, "the cat" with
                            // context "^" records ("the", "^") and then ("cat", "the"). A piece
                            // the lexicon lacks is not recorded and leaves a null context for the
                            // piece after it.
                            for (String word2 : (List<String>) Chars.split(committed, new char[]{' '}, 6)) {
                                KotlinStrings.Companion.getClass();
                                String normalized = normalizeWord(lexicon, Chars.normalize(word2));
                                if (normalized != null) {
                                    cacheHolder.record(normalized, word);
                                }
                                word = normalized;
                            }

                            // Bumping generation makes getSuggestions ignore its cached result.
                            session.generation++;
                            int i = session.pendingSaves + 1;
                            session.pendingSaves = i;
                            if (i < 10) {
                                return;
                            }

                            // Every tenth change saves the learned words and flushes
                            // personalWords, and the counter restarts at zero.
                            session.pendingSaves = 0;

                            UserDictionary userDictionary = session.learnedWords;
                            if (userDictionary != null) {
                                userDictionary.save();
                            }
                            cacheHolder.flush();
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a typed word to the user dictionary when no lexicon knows it and the checks below do
     * not reject it.
     */
    public void commitWord(String text, boolean onLongClick) {
        UserDictionary userDictionary;
        SuggestionResult suggestionResult;

        text.getClass();

        WordEngine session = (WordEngine) this.target;
        synchronized (session.lock) {
            if (!session.ready) {
                return;
            }
            if (!session.settings.isLearningEnabled()) {
                return;
            }
            userDictionary = session.learnedWords;
            if (userDictionary == null) {
                return;
            }
            // Text is normalized only outside transliteration, then transliterated if needed.
            // Empty text stops here.
            if (!session.transliterate) {
                KotlinStrings.Companion.getClass();
                text = Chars.normalize(text);
            }
            text = session.maybeTransliterate(text);
            if (text.length() == 0) {
                return;
            }

            SuggestionEngine.Companion.getClass();
            // Text that isSpecial accepts is never added. Text with a space is rejected just
            // below.
            if (!Features.isSpecial(text, 3)) {
                if (Chars.contains(text, ' ')) {
                    return;
                }
                String lowered = text.toLowerCase(Locale.ROOT);
                lowered.getClass();
                // The lookup covers the session's word index plus the index of each attached
                // engine. A match on the exact or the lowercase form means the word is already
                // known.
                List base = CollectionUtils.listOfNotNull(session.wordIndex);
                Collection values = session.engines.values();
                values.getClass();
                Iterable con = (Iterable) values;

                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(con, 10));
                for (Object attached : con) {
                    arrayList.add(((EngineSlot) attached).index);
                }

                ArrayList merged = ListUtil.plus(base, arrayList);
                if (!merged.isEmpty()) {
                    for (Object candidate : merged) {
                        Lexicon lexicon = (Lexicon) candidate;

                        if (lexicon.indexOf(text) >= 0 || lexicon.indexOf(lowered) >= 0) {
                            return;
                        }
                    }
                }

                // A long click, or transliteration, skips the checks below and goes straight to
                // the add at the end.
                if (!onLongClick) {
                    if (!session.transliterate) {
                        if (session.correctionEnabled) {
                            String packageName = session.currentPack;
                            // A null pack counts as not OFF here. In that case the word is added,
                            // generation bumps and the save counter is incremented, so the word is
                            // accepted without the correction test.
                            if ((packageName != null ? session.settings.getAutocorrectForLanguage(packageName) : null) != Mode.OFF) {
                                userDictionary.add(text, onLongClick);
                                session.generation++;
                                int pending = session.pendingSaves + 1;
                                session.pendingSaves = pending;
                                if (pending < 10) {
                                    return;
                                }

                                session.pendingSaves = 0;

                                userDictionary.save();
                                DecayingCache cacheHolder = session.personalWords;
                                if (cacheHolder != null) {
                                    cacheHolder.flush();
                                }
                                SlipModel learningEngine = session.slipModel;
                                if (learningEngine != null) {
                                    learningEngine.save();
                                }
                                PersistentWordStats stats = session.toleranceModel;
                                if (stats != null) {
                                    stats.saveIfDirty();
                                }
                                return;
                            }
                        }
                        // When correction is disabled or autocorrect is OFF, the text is run
                        // through default correction. If correction would change it to a different
                        // word, the text is treated as a typo and not learned.
                        SuggestionEngine engine = session.engine;
                        if (engine == null) {
                            suggestionResult = null;
                        } else {
                            suggestionResult = ComposableContent.correctDefault(engine, session.getEngines(), text,
                                    session.currentPack != null ? StringMetrics.create(session.currentPack) : null, 736);
                        }
                        // A null result, or one equal to the text, falls through to the add.
                        if (suggestionResult != null && !Chars.sameText(suggestionResult.word, text)) {
                            return;
                        }
                    }
                }

                // The same bookkeeping as in the branch above. Every tenth addition saves the
                // dictionary, flushes the personal words, saves the slip model and saves the stats
                // if they changed.
                userDictionary.add(text, onLongClick);
                session.generation++;
                int pending = session.pendingSaves + 1;
                session.pendingSaves = pending;
                if (pending < 10) {
                    return;
                }

                session.pendingSaves = 0;

                userDictionary.save();
                DecayingCache cacheHolder = session.personalWords;
                if (cacheHolder != null) {
                    cacheHolder.flush();
                }
                SlipModel learningEngine = session.slipModel;
                if (learningEngine != null) {
                    learningEngine.save();
                }
                PersistentWordStats stats = session.toleranceModel;
                if (stats != null) {
                    stats.saveIfDirty();
                }
            }
        }
    }

    /**
     * Updates the per-layout key-swap weights in slipModel from the positions where the typed text
     * s and the committed text s2 differ. Nothing happens without a slip model, a current layout
     * or a layout id.
     */
    public void learnCorrection(String s, String s2, CommitType type, String str) {
        WordEngine session = (WordEngine) this.target;
        SlipModel learningEngine = session.slipModel;
        if (learningEngine == null) {
            return;
        }
        KeyboardLayout layout = session.currentLayout;
        if (layout == null) {
            return;
        }
        String layoutId = layout.id;
        if (layoutId == null) {
            return;
        }

        KotlinStrings.Companion.getClass();
        String normalizedOriginal = Chars.normalize(s);
        String normalizedCorrected = Chars.normalize(s2);

        // isRaw is true when the commit split one typed word into several, for example "thecat"
        // committed as "the cat".
        boolean isRaw = Chars.contains(normalizedCorrected, ' ') && !Chars.contains(normalizedOriginal, ' ');

        boolean byContext = type == CommitType.REVERTED || type == CommitType.REVERTED_AFTER_KEPT;
        boolean declined = type == CommitType.UNDONE || type == CommitType.DECLINED;
        float f = 1.0f;
        // Reverts, and declined or undone word splits, go to the unlearning branch below.
        // Otherwise ordinals 0 and 4 add weight 1. Ordinal 1 adds 0.5 for a split and 0 otherwise,
        // and a weight of 0 never changes an entry. Every other type returns.
        if (!byContext && (!isRaw || !declined)) {
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        return;
                    }
                } else if (isRaw) {
                    f = 0.5f;
                } else {
                    f = 0.0f;
                }
            }
            // Ordinal 0 learns only when the typed word is unknown. Ordinal 4 learns only when a
            // previous word is given and is known. Ordinal 1 learns in every case.
            int ordinal2 = type.ordinal();
            boolean shouldLearn = ordinal2 != 0
                    ? ordinal2 != 4 || str != null && isWordKnown(Chars.normalize(str))
                    : !isWordKnown(normalizedOriginal);
            if (shouldLearn) {
                EditDistanceCalculator costModel = ((WordEngine) this.target).state;
                normalizedOriginal.getClass();
                costModel.getClass();
                // A null result skips all learning for this commit.
                int[] diff = StringResources.mismatchPositions(normalizedOriginal, normalizedCorrected);
                boolean changed = false;
                if (diff != null) {
                    outer:
                    for (int position : diff) {
                        char lowerOriginal = Character.toLowerCase(normalizedOriginal.charAt(position));
                        char lowerCorrected = Character.toLowerCase(normalizedCorrected.charAt(position));

                        // A space in the committed text is counted if the typed key is itself one
                        // of the space keys. Otherwise it needs a space key whose second
                        // coordinate lies within scale / 2 of the typed key's. Keys without a
                        // stored center are skipped.
                        if (lowerCorrected == ' ') {
                            // A space in place of a letter only counts for keys close to one of the space keys.
                            Map keyCenters = costModel.charMetrics;
                            char originalKey = Character.toLowerCase(lowerOriginal);
                            Set spaceKeys = costModel.charSet;
                            if (!spaceKeys.contains(originalKey)) {
                                JamoPair center = (JamoPair) keyCenters.get(originalKey);
                                if (center == null) {
                                    continue;
                                }
                                Iterable candidates = (Iterable) spaceKeys;
                                if (candidates instanceof Collection && ((Collection) candidates).isEmpty()) {
                                    continue;
                                }
                                Iterator iterator = candidates.iterator();
                                JamoPair other;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue outer;
                                    }
                                    Character character = (Character) iterator.next();
                                    character.getClass();
                                    other = (JamoPair) keyCenters.get(character);
                                } while (other == null || !(Math.abs(((Number) center.second).floatValue()
                                        - ((Number) other.second).floatValue()) < costModel.scale / 2.0f));
                            }
                        } else if (costModel.rawDistance(lowerOriginal, lowerCorrected) > 1.6f) {
                            // For a letter-for-letter change, only pairs with a raw distance of at
                            // most 1.6 are counted, and farther pairs are skipped.
                            continue;
                        }
                        char safeLowerOriginal = Character.toLowerCase(lowerOriginal);
                        char safeLowerCorrected = Character.toLowerCase(lowerCorrected);

                        if (safeLowerOriginal != safeLowerCorrected && !(f <= 0.0f)) {
                            // The stored value is first decayed to the current epoch, then the
                            // weight is added, and the epoch is recorded. A new pair starts at 0
                            // and raises entryCount.
                            int now = ((Number) learningEngine.epoch.invoke()).intValue();
                            HashMap tables = learningEngine.counts;
                            Object table = tables.get(layoutId);
                            if (table == null) {
                                table = new HashMap<>();
                                tables.put(layoutId, table);
                            }
                            HashMap dictionary = (HashMap) table;
                            boolean wasActive = SlipModel.weight(dictionary, safeLowerOriginal, safeLowerCorrected, now) > 0.0f;
                            FloatIntPair entry = (FloatIntPair) dictionary.get(new JamoPair(safeLowerOriginal, safeLowerCorrected));
                            if (entry == null) {
                                entry = new FloatIntPair(0.0f, now);
                                dictionary.put(new JamoPair(safeLowerOriginal, safeLowerCorrected), entry);
                                learningEngine.entryCount++;
                            }
                            entry.value = SlipModel.decayed(entry, now) + f;
                            entry.count = now;
                            learningEngine.dirty = true;
                            // When entryCount passes 200, the sorted list is cut by entryCount
                            // minus 150 entries. For example, 201 entries remove 51 and leave 150.
                            // A layout left with no pairs is removed as well.
                            if (learningEngine.entryCount > 200) {
                                // Drop the weakest entries of all layouts.
                                HashMap allTables = learningEngine.counts;
                                ArrayList weighted = new ArrayList<>();
                                for (Map.Entry layoutEntry : (Set<Map.Entry>) allTables.entrySet()) {
                                    String layoutKey = (String) layoutEntry.getKey();
                                    Map value = (HashMap) layoutEntry.getValue();
                                    ArrayList list = new ArrayList<>(value.size());
                                    for (Map.Entry pairEntry : (Set<Map.Entry>) value.entrySet()) {
                                        list.add(new TripleValue(layoutKey, pairEntry.getKey(),
                                                Float.valueOf(SlipModel.decayed((FloatIntPair) pairEntry.getValue(), now))));
                                    }
                                    CollectionUtils.addAllInto(list, weighted);
                                }
                                for (TripleValue triple : (List<TripleValue>) ListUtil.take(ListUtil.sortedWith(weighted, new EntryComparator((byte) 25)), learningEngine.entryCount - 150)) {
                                    String tableKey = (String) triple.first;
                                    JamoPair pairKey = (JamoPair) triple.second;
                                    HashMap layoutTable = (HashMap) allTables.get(tableKey);
                                    if (layoutTable == null) {
                                        continue;
                                    }
                                    if (layoutTable.remove(pairKey) != null) {
                                        learningEngine.entryCount--;
                                    }
                                    if (layoutTable.isEmpty()) {
                                        allTables.remove(tableKey);
                                    }
                                }
                            }
                            // Only a pair whose weight rises from zero to positive marks a change,
                            // and the engine is rebuilt once, after the loop.
                            if (!wasActive && SlipModel.weight(dictionary, safeLowerOriginal, safeLowerCorrected, now) > 0.0f) {
                                changed = true;
                            }
                        }
                    }
                }
                if (changed) {
                    ((WordEngine) this.target).rebuildEngine();
                    return;
                }
            }
        } else {
            // Unlearning lowers each matching pair already stored for this layout by 1 after
            // decay, never below 0. Pairs not stored are ignored, and entryCount never changes
            // here.
            normalizedOriginal.getClass();

            int[] diff = StringResources.mismatchPositions(normalizedOriginal, normalizedCorrected);
            boolean changed = false;
            HashMap dictionary;
            if (diff != null && (dictionary = (HashMap) learningEngine.counts.get(layoutId)) != null) {
                int now = ((Number) learningEngine.epoch.invoke()).intValue();
                for (int position : diff) {
                    char sChar = Character.toLowerCase(normalizedOriginal.charAt(position));
                    char cChar = Character.toLowerCase(normalizedCorrected.charAt(position));
                    FloatIntPair pair = (FloatIntPair) dictionary.get(new JamoPair(sChar, cChar));
                    if (pair != null) {
                        boolean ok = SlipModel.weight(dictionary, sChar, cChar, now) > 0.0f;
                        float b = SlipModel.decayed(pair, now) - 1.0f;
                        if (b < 0.0f) {
                            b = 0.0f;
                        }
                        pair.value = b;
                        pair.count = now;
                        learningEngine.dirty = true;
                        // The engine is rebuilt only if some pair that had positive weight now
                        // reaches zero.
                        if (ok && SlipModel.weight(dictionary, sChar, cChar, now) == 0.0f) {
                            changed = true;
                        }
                    }
                }
            }
            if (changed) {
                ((WordEngine) this.target).rebuildEngine();
            }
        }
    }

    /**
     * Stores any object with any kind, for example a View with kind 0 for the focus and keyboard
     * helpers.
     */
    public SuggestionController(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 11 creates the tracker that getMaximumVelocity reads. Every other kind leaves target
     * null.
     */
    public SuggestionController(byte b) {
        this.kind = b;
        switch (b) {
            case 11:
                this.target = new VelocityTracker2D();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 7 makes one spring per dimension from both floats and that dimension's value, in the
     * same order as the coordinate's indices.
     */
    public SuggestionController(Coordinate coordinate, float f, float f2) {
        this.kind = (byte) 7;
        int size = coordinate.size();
        FloatSpring[] springs = new FloatSpring[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpring(f, f2, coordinate.get(i));
        }
        this.target = springs;
    }

    /**
     * Kind 8 keeps a single spring built from the two floats.
     */
    public SuggestionController(float f, float f2) {
        this.kind = (byte) 8;
        this.target = new FloatSpring(f, f2);
    }

    /**
     * Needs a kind 11 instance. The long packs an x and a y limit, and each axis tracker computes
     * its velocity with its own limit.
     */
    public long getMaximumVelocity(long maximumShortValue) {
        VelocityTracker2D tracker2D = (VelocityTracker2D) this.target;

        // Both components must be greater than zero. Zero, negative values and NaN all fail this
        // test and trigger illegalArgument.
        if (!(VelocityValues.getX(maximumShortValue) > 0.0f) || !(VelocityValues.getY(maximumShortValue) > 0.0f)) {
            Checks.illegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityValues.format(maximumShortValue)));
        }

        // The two axis results are packed back into one long, x first.
        return StringResources.pack(
                tracker2D.xTracker.calculateVelocity(VelocityValues.getX(maximumShortValue)),
                tracker2D.yTracker.calculateVelocity(VelocityValues.getY(maximumShortValue))
        );
    }

    /**
     * The interpolation methods below work only for kind 10, whose target is a VectorizedFloatSpec.
     */
    @Override
    public long interpolateLong(Coordinate startValue, Coordinate endValue, Coordinate totalVector) {
        return ((VectorizedFloatSpec) this.target).interpolateLong(startValue, endValue, totalVector);
    }

    @Override
    public Coordinate lerp(long playTimeNanos, Coordinate startValue, Coordinate endValue, Coordinate startVelocity) {
        return ((VectorizedFloatSpec) this.target).lerp(playTimeNanos, startValue, endValue, startVelocity);
    }

    @Override
    public Coordinate scale(long playTimeNanos, Coordinate startValue, Coordinate endValue, Coordinate startVelocity) {
        return ((VectorizedFloatSpec) this.target).scale(playTimeNanos, startValue, endValue, startVelocity);
    }

    @Override
    public Coordinate blend(Coordinate textOutput, Coordinate layout2, Coordinate layout) {
        return ((VectorizedFloatSpec) this.target).blend(textOutput, layout2, layout);
    }
}
