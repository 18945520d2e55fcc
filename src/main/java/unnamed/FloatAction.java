/*
 * Writes the current float of a slider state to SharedPreferences under one of three appearance
 * keys chosen by kind. apply queues the write without blocking, and an unknown kind throws before
 * any editor is opened.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * End of a slider drag on the appearance page: saves the state's value under
 * appearance.keyHeight (kind 0), appearance.letterSize (1) or appearance.bottomPadding (2).
 */
public final class FloatAction implements Action {
    public final PreferenceStore store;
    public final MutableFloatState state;
    public final byte kind;

    public FloatAction(PreferenceStore store, MutableFloatState state, byte kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String key = switch (kind) {
            case 0 -> "appearance.keyHeight";
            case 1 -> "appearance.letterSize";
            case 2 -> "appearance.bottomPadding";
            default -> throw new IllegalStateException("FloatAction kind " + kind);
        };
        SharedPreferences.Editor editor = store.prefs.edit();
        // The state is read when invoke runs, so the value saved is whatever the drag left, not a
        // value captured at construction.
        editor.putFloat(key, state.getFloatValue());
        editor.apply();
        return Unit.INSTANCE;
    }
}
