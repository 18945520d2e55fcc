package unnamed;

/** Which kana forms the last character has, marked on the dakuten/small-kana keys. */
public enum KanaForm {
    VOICED,
    HALF_VOICED,
    SMALL
}
