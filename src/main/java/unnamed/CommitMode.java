package unnamed;

/** How a glide commit treats the composing word: KEPT leaves it in the text as typed. */
public enum CommitMode {
    NORMAL,
    KEPT
}
