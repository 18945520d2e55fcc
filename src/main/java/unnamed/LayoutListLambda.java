package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The layout picker under a language row (kind 1), composed with the language: one cell per
 * layout the language offers, the chosen one (layoutsState, by code) selected; a tap saves
 * layout.<code> and updates the state.
 */
public final class LayoutListLambda implements ComposeLambda3 {
    public final PreferenceStore prefs;
    public final MutableState layoutsState;
    public final byte kind;

    public LayoutListLambda(PreferenceStore prefs, MutableState layoutsState, byte kind) {
        this.prefs = prefs;
        this.layoutsState = layoutsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object languageArg, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("LayoutListLambda kind " + kind);
        }
        LanguageEntry language = (LanguageEntry) languageArg;
        Object selected = ((Map) layoutsState.getValue()).get(language.code);
        ComposeLambda3 label = (layout, c, ch) -> layoutLabel((String) layout);
        UnaryFunction onSelect = layout -> {
            Map updated = new LinkedHashMap((Map) layoutsState.getValue());
            updated.put(language.code, layout);
            layoutsState.setValue(updated);
            SharedPreferences.Editor editor = prefs.prefs.edit();
            editor.putString("layout." + language.code, (String) layout);
            editor.apply();
            return Unit.INSTANCE;
        };
        ComponentHelpers.ChunkedRows(language.layouts, selected, label, onSelect, (ComposerImpl) composer, 0);
        return Unit.INSTANCE;
    }

    /** "latin/qwerty" -> "QWERTY", "ja/romaji" -> "Romaji": the name after the script folder. */
    static String layoutLabel(String id) {
        String name = id.substring(id.indexOf('/') + 1);
        if (name.matches("qwerty|qwertz|azerty")) {
            return name.toUpperCase(Locale.ROOT);
        }
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
