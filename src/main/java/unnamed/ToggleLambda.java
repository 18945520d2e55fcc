package unnamed;

import android.content.Context;

/**
 * Switch of a language row: turns the language on or off (ComposeHelpers.setLanguageEnabled:
 * saves the list, queues or cancels its pack download, offers to delete the pack). Kind 0 is an
 * enabled row (target = code), kind 1 a row of "More languages" (target = LanguageEntry).
 */
public final class ToggleLambda implements UnaryFunction {
    public final Object target;
    public final PackStore packStore;
    public final Context context;
    public final MutableState enabledState;
    public final PreferenceStore prefs;
    public final MutableState installedState;
    public final MutableState pendingDelete;
    public final byte kind;

    public ToggleLambda(Object target, PackStore packStore, Context context, MutableState enabledState, PreferenceStore prefs,
            MutableState installedState, MutableState pendingDelete, byte kind) {
        this.target = target;
        this.packStore = packStore;
        this.context = context;
        this.enabledState = enabledState;
        this.prefs = prefs;
        this.installedState = installedState;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        String code = switch (kind) {
            case 0 -> (String) target;
            case 1 -> ((LanguageEntry) target).code;
            default -> throw new IllegalStateException("ToggleLambda kind " + kind);
        };
        ComposeHelpers.setLanguageEnabled(packStore, context, enabledState, prefs, installedState, pendingDelete, code, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
