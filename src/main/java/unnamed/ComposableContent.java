package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The autocorrect decision (SuggestionController's scoring scope): gathers the candidates of the
 * main and the alongside engines for a typed word, and picks the correction to apply, through the
 * language's trained ranker when its pack has one, otherwise by the mode's cost and frequency
 * limits.
 */
public final class ComposableContent {
    public static final ComposableContent INSTANCE = new ComposableContent();
    /** Default bias value compared by ModifierRemember (a plain constant). */
    public static final Float DEFAULT_BIAS = 0.0f;

    /**
     * Candidates for typed after previous: the main engine's best 8 and up to 4 new words from each
     * alongside engine, best first. context is the word before previous, previousWords the
     * sentence so far (for the word models). The mask is Kotlin's default-argument mask; the
     * values passed are used as they are.
     */
    public static List<Candidate> collect(ComposableContent self, SuggestionEngine engine, List otherEngines, String typed, String previous,
                                          FloatPairArray touches, String context, List previousWords, int mask) {
        ArrayList<Candidate> all = new ArrayList<>((List<Candidate>) engine.suggest(typed, previous, 8, touches, context, previousWords));
        HashSet<String> seen = new HashSet<>();
        for (Candidate candidate : all) {
            seen.add(candidate.word.toLowerCase(Locale.ROOT));
        }
        if (otherEngines != null) {
            for (Object other : otherEngines) {
                int added = 0;
                for (Candidate candidate : (List<Candidate>) ((SuggestionEngine) other).suggest(typed, previous, 4, touches, context, previousWords)) {
                    if (added < 4 && seen.add(candidate.word.toLowerCase(Locale.ROOT))) {
                        all.add(candidate);
                        added++;
                    }
                }
            }
        }
        all.sort((a, b) -> Float.compare(b.score, a.score));
        return all;
    }

    /**
     * The correction for typed, or null to keep it. suggestions are the collected candidates;
     * stats (the user's tolerance counters, may be null) tune the limits; extra gives more
     * candidates to the ranker.
     */
    public final SuggestionResult correct(SuggestionEngine engine, List engines, String typed, String previous, Mode mode, List suggestions,
                                          FloatPairArray touches, PersistentWordStats stats, CandidateScorer scorer, Action extra) {
        if (mode == null || mode == Mode.OFF || typed.isEmpty()) {
            return null;
        }
        if (suggestions == null) {
            suggestions = collect(this, engine, engines, typed, previous, touches, null, null, 0);
        }
        if (suggestions.isEmpty()) {
            return null;
        }
        int length = typed.length();
        Bounds bounds = stats != null ? stats.pickThreshold(mode, length) : ComposeHelpers.getFlingConfig(mode, length);
        Candidate shipped = (Candidate) suggestions.get(0);
        if (scorer != null) {
            return scorer.rank(engine, engines, typed, previous, touches, (List<Candidate>) suggestions, shipped, mode, bounds, extra);
        }
        // Without a ranker: a known word stays, otherwise the best candidate within the limits.
        if (engine.isKnownWord(typed)) {
            return null;
        }
        for (Object item : suggestions) {
            Candidate candidate = (Candidate) item;
            if (candidate.word.equalsIgnoreCase(typed)) {
                return null;
            }
            if (candidate.weight <= bounds.maxCost && candidate.frequency >= bounds.minFrequency) {
                return new SuggestionResult(candidate.weight, candidate.frequency, candidate.word);
            }
        }
        return null;
    }

    /** correct with the defaults: modest mode, candidates gathered here, no touches, stats or extras. */
    public static SuggestionResult correctDefault(SuggestionEngine engine, List engines, String typed, CandidateScorer scorer, int mask) {
        return INSTANCE.correct(engine, engines, typed, null, Mode.MODEST, null, null, null, scorer, null);
    }
}
