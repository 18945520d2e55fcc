package unnamed;

import android.content.SharedPreferences;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Reloads the keyboard's settings when a preference changes: one reload (PackInstaller mode 2)
 * is posted to the main thread for a burst of changes.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final KeybInputMethodService service;
    private final PackInstaller reload;

    public PrefsChangeListener(KeybInputMethodService service) {
        this.service = service;
        this.reload = new PackInstaller(service, (byte) 2);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Layout settings (number row, symbol hints, currency, layout.<code>) rebuild the shown
        // keyboard; a change of the enabled or current languages applies the current language as
        // the settings now give it.
        boolean language = "languages".equals(key) || "language.current".equals(key);
        if (key != null && (language || key.startsWith("keyboard.") || key.startsWith("layout."))) {
            service.mainHandler.post(() -> {
                if (service.inputView != null && service.currentLanguage != null) {
                    service.applyLanguage(language ? service.prefs.getCurrentLanguage() : service.currentLanguage.code);
                }
            });
        }
        // PackInstaller mode 2 clears reloadPending when it runs.
        if (service.reloadPending) {
            return;
        }
        service.reloadPending = true;
        service.mainHandler.post(reload);
    }
}
