package unnamed;

/**
 * A word the suggestion search found. The decompiled callers name the same values differently:
 * text/word, id/origin/index (lexicon word id, -1 for words from elsewhere), weight/tapCost/distance
 * (edit or touch cost), frequency/cost (0-255), extra/count/editCount/depth (edits beyond the typed length).
 */
public final class Candidate {
    public final String text;
    public final String word;
    public final int id;
    public final int origin;
    public final int index;
    public final float score;
    public final float weight;
    public final float tapCost;
    public final float distance;
    public final int extra;
    public final int count;
    public final int editCount;
    public final int depth;
    public final int frequency;
    public final int cost;
    /** Typed with capitals that differ from the stored word. */
    public final boolean caseVariant;
    /** A split pair whose parts are not bound to each other (offered with a space). */
    public final boolean spaceFlag;
    public final float baseScore;
    /** Set for Japanese candidates (conversion or prediction); null otherwise. */
    public final CandidateKind kind;

    /** The last argument is Kotlin's default-argument mask; every value is passed explicitly here. */
    public Candidate(String text, int id, float score, float cost, int extra, int frequency,
                     boolean caseVariant, boolean spaceFlag, float baseScore, int mask) {
        this.text = text;
        this.word = text;
        this.id = id;
        this.origin = id;
        this.index = id;
        this.score = score;
        this.weight = cost;
        this.tapCost = cost;
        this.distance = cost;
        this.extra = extra;
        this.count = extra;
        this.editCount = extra;
        this.depth = extra;
        this.frequency = frequency;
        this.cost = frequency;
        this.caseVariant = caseVariant;
        this.spaceFlag = spaceFlag;
        this.baseScore = baseScore;
        this.kind = null;
    }

    /** A Japanese candidate: text, its path or word cost (kept as cost/frequency) and where it came from. */
    public Candidate(String text, int cost, CandidateKind kind) {
        this.text = text;
        this.word = text;
        this.id = -1;
        this.origin = -1;
        this.index = -1;
        this.score = 0f;
        this.weight = 0f;
        this.tapCost = 0f;
        this.distance = 0f;
        this.extra = 0;
        this.count = 0;
        this.editCount = 0;
        this.depth = 0;
        this.frequency = cost;
        this.cost = cost;
        this.caseVariant = false;
        this.spaceFlag = false;
        this.baseScore = 0f;
        this.kind = kind;
    }

    /** Copy with a new text (mask bit 0 clear), score (bit 2 clear) or case flag (bit 6 clear). */
    public static Candidate copy(Candidate c, String text, float score, boolean caseVariant, int mask) {
        return new Candidate((mask & 1) == 0 && text != null ? text : c.text, c.id, (mask & 4) == 0 ? score : c.score, c.weight,
                c.extra, c.frequency, (mask & 64) == 0 ? caseVariant : c.caseVariant, c.spaceFlag, c.baseScore, 0);
    }

    public final boolean isCompound() {
        return text.indexOf(' ') >= 0;
    }

    public final boolean isCaseVariant() {
        return caseVariant;
    }
}
