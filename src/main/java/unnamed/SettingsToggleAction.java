/*
 * Boolean callback that toggles one entry through ComposeHelpers.toggleEntry. It passes along the
 * pack store, context, preference store and three mutable states captured at construction. The
 * kind byte decides how the entry id comes from the payload: kind 0 treats the payload as the id
 * string, and any other kind reads the id from a LanguageEntry.
 */
package unnamed;

import android.content.Context;

public final class SettingsToggleAction implements UnaryFunction {
    public final PreferenceStore settings;
    public final MutableState primary;
    public final MutableState secondary;
    public final Context context;
    public final PackStore scope;
    public final Object payload;
    public final MutableState tertiary;
    public final byte kind;

    public SettingsToggleAction(Object firstPayload, PackStore cachedPacks, Context ctx, MutableState state1, PreferenceStore settings, MutableState state2, MutableState state3, byte selector) {
        this.kind = selector;
        this.payload = firstPayload;
        this.scope = cachedPacks;
        this.context = ctx;
        this.primary = state1;
        this.settings = settings;
        this.secondary = state2;
        this.tertiary = state3;
    }

    @Override
    public final Object invoke(Object value)
    {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String id = (String) payload;
                // The value must be a non-null Boolean; anything else fails on the cast or the
                // unboxing.
                boolean enabled = (Boolean) value;
                ComposeHelpers.toggleEntry(scope, context, primary, settings, secondary, tertiary, id, enabled);
                return unit;
            }
            default: {
                LanguageEntry entry = (LanguageEntry) payload;
                boolean enabled = (Boolean) value;
                String candidateId = entry.id;
                ComposeHelpers.toggleEntry(scope, context, primary, settings, secondary, tertiary, candidateId, enabled);
                return unit;
            }
        }
    }
}
