package unnamed;

import java.util.List;

/**
 * The word committed last, for recorrection: what was committed, the word before it, whether it
 * was autocorrected, what was typed, whether a full lookup may still run on it, the touch positions
 * (kept only when committed as typed) and the words before it.
 */
public final class LastCandidate {
    public final String word;
    public final String before;
    public final boolean corrected;
    public final String original;
    public final boolean isCandidate;
    public final FloatPairArray alignment;
    public final List candidates;

    public LastCandidate(String word, String before, boolean corrected, String original, boolean isCandidate, FloatPairArray alignment, List candidates) {
        this.word = word;
        this.before = before;
        this.corrected = corrected;
        this.original = original;
        this.isCandidate = isCandidate;
        this.alignment = alignment;
        this.candidates = candidates;
    }
}
