package unnamed;

/** How a committed word came about, for the typing statistics and log (in the order JapaneseImeController.recordWord reads). */
public enum WordSource {
    TYPED,
    AUTOCORRECTED,
    PICKED,
    PREDICTED,
    GLIDED
}
