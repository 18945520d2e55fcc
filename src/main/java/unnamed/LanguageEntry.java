package unnamed;

import java.util.List;

/**
 * One language of the app's catalogue (LanguageLookup): its code (also id; the pack id and the
 * subtype's languageTag), native name (name, displayName), space-bar label, script ("latin",
 * "ja", "ko"), default and offered layouts, and extra key overlays.
 */
public final class LanguageEntry {
    public final String code;
    public final String id;
    public final String name;
    public final String displayName;
    public final String label;
    public final String script;
    public final String defaultLayout;
    public final List<String> layouts;
    public final List<String> extraKeys;

    public LanguageEntry(String code, String name, String script, List<String> layouts, List<String> extraKeys) {
        this.code = code;
        this.id = code;
        this.name = name;
        this.displayName = name;
        this.label = name;
        this.script = script;
        this.defaultLayout = layouts.get(0);
        this.layouts = layouts;
        this.extraKeys = extraKeys;
    }
}
