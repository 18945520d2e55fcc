package unnamed;

/** How a committed word came about, for the typing statistics and log. */
public enum WordSource {
    TYPED,
    AUTOCORRECTED,
    PICKED,
    GLIDED,
    PREDICTED
}
