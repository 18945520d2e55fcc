/*
 * Predicate returning a Boolean, whose behavior is set by kind. Kind 17 accepts anything that is
 * not a ParagraphFormat. Otherwise the object must be a Candidate, and it is accepted only if it
 * passes every threshold and exclusion check.
 */
package unnamed;

public final class RangeFilter implements UnaryFunction {
    public final float minDistance;
    public final int minCount;
    public final SuggestionEngine exclusion;
    /** 0: candidate filter; 17: keeps annotations that are not paragraph formats. */
    public byte kind;

    public RangeFilter(float f, int i, SuggestionEngine suggestionEngine) {
        this.minDistance = f;
        this.minCount = i;
        this.exclusion = suggestionEngine;
    }

    public RangeFilter(byte kind) {
        // The byte-only form leaves minDistance, minCount and exclusion at 0, 0 and null.
        this(0f, 0, null);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 17) {
            return Boolean.valueOf(!(obj instanceof ParagraphFormat));
        }
        Candidate candidate = (Candidate) obj;
        candidate.getClass();
        int b = candidate.index;
        // Example with minDistance 1.5 and minCount 3: a Candidate with index 4, editCount 0,
        // distance 1.0 and frequency 2 is rejected on frequency.
        return Boolean.valueOf(b >= 0 && candidate.editCount == 0 && candidate.distance <= this.minDistance && candidate.frequency >= this.minCount && !this.exclusion.lexicon.isBlocked(b) && !this.exclusion.isUserWord(candidate.word));
    }
}
