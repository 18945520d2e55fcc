/*
 * One immutable snapshot: every field is final and set once by the constructor, so a stored answer
 * always stays paired with the exact inputs it was computed from.
 */
package unnamed;

import java.util.List;

/** SuggestionController.getSuggestions' last answer with the inputs it was made for (reused while they match). */
public final class CachedResult {
    public final String text;
    public final String word;
    public final FloatPairArray source;
    public final int version;
    public final Mode mode;
    public final SuggestionResult result;
    public final String context;
    /**
     * Kept as the reference passed in, not copied, so later changes to that list by its owner show
     * through here.
     */
    public final List previousWords;

    public CachedResult(String text, String word, FloatPairArray source, int version, Mode mode, SuggestionResult result, String context, List previousWords) {
        this.text = text;
        this.word = word;
        this.source = source;
        this.version = version;
        this.mode = mode;
        this.result = result;
        this.context = context;
        this.previousWords = previousWords;
    }
}
