package unnamed;

/**
 * What happened to a committed word, as reported to the learning code. The order matters:
 * SuggestionController.reportMetric, reportAction and learnCorrection switch on the ordinals.
 */
public enum CommitType {
    /** 0: picked from the strip. */
    PICKED,
    /** 1: the shown correction or prediction was left in place. */
    KEPT,
    /** 2: the correction was reverted from the strip. */
    REVERTED,
    /** 3: a correction offered but not taken. */
    DECLINED,
    /** 4: typed again after an autocorrection was backspaced. */
    RETYPED,
    /** 5: undone with backspace right after it was applied. */
    UNDONE,
    /** 6: reverted after first having been kept. */
    REVERTED_AFTER_KEPT
}
