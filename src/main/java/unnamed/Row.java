package unnamed;

/** One ranker input row: the candidate (null for "keep the typed word") and its feature values. */
public final class Row {
    public final Candidate candidate;
    public final float[] features;

    public Row(Candidate candidate, float[] features) {
        this.candidate = candidate;
        this.features = features;
    }
}
