package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Clicks of the incognito-apps section. Kind 0 removes packageName from the set in state and
 * writes the pref; kind 1 flips state (the app picker shown or not).
 */
public final class IncognitoAction implements Action {
    public final PreferenceStore settings;
    public final MutableState state;
    public final String packageName;
    public final byte kind;

    public IncognitoAction(PreferenceStore settings, MutableState state, String packageName, byte kind) {
        this.settings = settings;
        this.state = state;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Set updated = new LinkedHashSet((Set) state.getValue());
                updated.remove(packageName);
                state.setValue(updated);
                settings.setIncognitoApps(updated);
                break;
            }
            default:
                state.setValue(!(Boolean) state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
