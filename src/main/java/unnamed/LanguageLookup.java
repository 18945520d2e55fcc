package unnamed;

import java.util.List;

/** The languages the keyboard offers, in the order of res/xml/method.xml's subtypes. */
public final class LanguageLookup {
    public static final List<LanguageEntry> languages = List.of(
            new LanguageEntry("en", "English", "latin", List.of("latin/qwerty", "latin/qwertz", "latin/azerty"), List.of()),
            new LanguageEntry("de", "Deutsch", "latin", List.of("latin/qwertz", "latin/qwerty"), List.of("overlay/de")),
            new LanguageEntry("fr", "Fran\u00e7ais", "latin", List.of("latin/azerty", "latin/qwerty"), List.of("overlay/fr")),
            new LanguageEntry("ja", "\u65e5\u672c\u8a9e", "ja", List.of("ja/romaji", "ja/kana"), List.of()),
            new LanguageEntry("ko", "\ud55c\uad6d\uc5b4", "ko", List.of("ko/dubeolsik", "ko/cheonjiin"), List.of()));

    /** The entry of a language code ("en", or "en_US" / "en-US"), or null when the keyboard does not offer it. */
    public static LanguageEntry find(String code) {
        if (code == null) {
            return null;
        }
        String bare = code.split("[_-]")[0];
        for (LanguageEntry entry : languages) {
            if (entry.code.equals(bare)) {
                return entry;
            }
        }
        return null;
    }
}
