package unnamed;

import java.util.List;

/** The accent colours a theme can take (pref appearance.highlight holds the name). */
public final class AccentRegistry {
    public static final List<AccentColors> ACCENTS = List.of(
            new AccentColors("blue", 0xFF0A66D8, 0xFF5AA2FF),
            new AccentColors("green", 0xFF1E8E3E, 0xFF5BC879),
            new AccentColors("purple", 0xFF7B3FD0, 0xFFB28CFF),
            new AccentColors("orange", 0xFFD66A00, 0xFFFFA24D),
            new AccentColors("red", 0xFFD32F2F, 0xFFFF7A73),
            new AccentColors("pink", 0xFFC2185B, 0xFFFF7AAE),
            new AccentColors("teal", 0xFF00897B, 0xFF4FD1C1));

    private AccentRegistry() {
    }

    /** The accent with this name, or null. */
    public static AccentColors find(String name) {
        for (AccentColors accent : ACCENTS) {
            if (accent.name.equals(name)) {
                return accent;
            }
        }
        return null;
    }
}
