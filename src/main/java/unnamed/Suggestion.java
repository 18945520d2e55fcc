package unnamed;

/**
 * A multi-word reading of the typed text (a split into known words or a re-segmentation): the
 * joined candidate and the figures the ranker weighs. Callers use two sets of names for the same
 * values, given in pairs below.
 */
public final class Suggestion {
    public final Candidate candidate;
    /** Number of words (segments / pieces). */
    public final int segments;
    public final int pieces;
    /** Keys changed to reach the reading (tokens / keys). */
    public final int tokens;
    public final int keys;
    /** Summed prior of the corrected pieces (prior / fixCost). */
    public final float prior;
    public final float fixCost;
    /** Pieces that needed a correction (gap / fixedPieces). */
    public final int gap;
    public final int fixedPieces;
    /** Mean piece score (meanScore / lowness). */
    public final float meanScore;
    public final float lowness;
    /** Adjacent pieces listed as following each other (joinCount / linked). */
    public final int joinCount;
    public final int linked;
    /** Adjacent pieces seen together by the user (capsCount / seen). */
    public final int capsCount;
    public final int seen;
    /** Lowest piece frequency, 0-255 (minFreq / frequency). */
    public final int minFreq;
    public final int frequency;
    /** Length of the shortest piece (edits / shortestPiece). */
    public final int edits;
    public final int shortestPiece;
    /** Pieces of one or two letters (lenient / tinyPieces). */
    public final int lenient;
    public final int tinyPieces;
    /** Whether the reading passed the engine's acceptance gate (flagged / gateAccepts). */
    public final boolean flagged;
    public final boolean gateAccepts;

    public Suggestion(Candidate candidate, int segments, int tokens, float prior, int gap, float meanScore, int joinCount,
                      int capsCount, int minFreq, int edits, int lenient, boolean flagged) {
        this.candidate = candidate;
        this.segments = segments;
        this.pieces = segments;
        this.tokens = tokens;
        this.keys = tokens;
        this.prior = prior;
        this.fixCost = prior;
        this.gap = gap;
        this.fixedPieces = gap;
        this.meanScore = meanScore;
        this.lowness = meanScore;
        this.joinCount = joinCount;
        this.linked = joinCount;
        this.capsCount = capsCount;
        this.seen = capsCount;
        this.minFreq = minFreq;
        this.frequency = minFreq;
        this.edits = edits;
        this.shortestPiece = edits;
        this.lenient = lenient;
        this.tinyPieces = lenient;
        this.flagged = flagged;
        this.gateAccepts = flagged;
    }
}
