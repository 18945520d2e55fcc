package unnamed;

import java.util.List;

/** Autocorrect strength: off, modest or aggressive (prefs typing.autocorrect[.code]). */
public enum Mode {
    OFF,
    MODEST,
    AGGRESSIVE;

    public static final List<Mode> ALL = List.of(values());
}
