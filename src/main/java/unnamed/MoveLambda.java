package unnamed;

import java.util.ArrayList;

/** "Move up" (kind 0) / "Move down" (kind 1) of an enabled language: moves it one place and saves the order. */
public final class MoveLambda implements Action {
    public final int index;
    public final MutableState enabledState;
    public final PreferenceStore prefs;
    public final byte kind;

    public MoveLambda(int index, MutableState enabledState, PreferenceStore prefs, byte kind) {
        this.index = index;
        this.enabledState = enabledState;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList moved = ComposeHelpers.moveItem(enabledState, index, kind == 0 ? index - 1 : index + 1);
        enabledState.setValue(moved);
        prefs.setEnabledLanguages(moved);
        return Unit.INSTANCE;
    }
}
