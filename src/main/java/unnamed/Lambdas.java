/*
 * Handles a pick from a touch-handler popup by kind: kind 28 turns the picked index into a switch
 * to that enabled language on the input method service, and any other kind throws.
 */
package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.List;

/** Popup callbacks of the touch handler; kind 28: the language picker of space/globe, switching to the picked language. */
public final class Lambdas implements PopupCallback {
    public final TouchHandler handler;
    public final byte kind;

    public Lambdas(TouchHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onPick(int index) {
        switch (kind) {
            case 28: {
                KeyListener listener = handler.listener();
                // Only the input method service holds the preferences and the switch methods, so a
                // pick under any other listener does nothing.
                if (!(listener instanceof KeybInputMethodService)) {
                    return;
                }
                KeybInputMethodService service = (KeybInputMethodService) listener;
                List enabled = service.prefs.getEnabledLanguages();
                // Drops an index outside the enabled list, e.g. index 3 with two enabled
                // languages, instead of failing on get.
                if (index < 0 || index >= enabled.size()) {
                    return;
                }
                String code = (String) enabled.get(index);
                // The choice is saved first, then applied to the keyboard, then the subtype is
                // switched.
                service.prefs.setCurrentLanguage(code);
                service.applyLanguage(code);
                service.switchSubtype(code);
                break;
            }
            default:
                throw new IllegalStateException("Lambdas kind " + kind);
        }
    }
}
