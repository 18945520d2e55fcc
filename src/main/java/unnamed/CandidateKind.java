package unnamed;

/** Where a Japanese candidate came from: a conversion of the whole reading or a prediction of a longer word. */
public enum CandidateKind {
    CONVERSION, PREDICTION
}
