package unnamed;

import java.util.List;

/** Japanese punctuation style (pref ja.punctuation): TOUTEN 、。, COMMA_PERIOD ，．, COMMA_MARU ，。. */
public enum Dp {
    TOUTEN,
    COMMA_PERIOD,
    COMMA_MARU;

    public static final List<Dp> OPTIONS = List.of(values());
}
