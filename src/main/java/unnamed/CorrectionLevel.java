package unnamed;

/** Which way a learned correction rule moved: TIGHTENED (more careful) or LOOSENED (bolder). */
public enum CorrectionLevel {
    TIGHTENED,
    LOOSENED
}
