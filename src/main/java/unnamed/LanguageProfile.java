package unnamed;

/** Per-language typing profile slot (WordEngine.languageProfile); nothing reads it yet, so it has no members. */
public final class LanguageProfile {
}
