package unnamed;

import android.content.Context;

/**
 * PreferenceStore.Companion: the app's one PreferenceStore, over the SharedPreferences file
 * "settings" in device-protected storage, so the keyboard reads its settings before unlock.
 */
public final class SettingsCompanion {
    public static final SettingsCompanion INSTANCE = new SettingsCompanion();
    public static final String FILE = "settings";
    private static PreferenceStore store;

    public PreferenceStore get(Context context) {
        synchronized (SettingsCompanion.class) {
            if (store == null) {
                Context storage = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                storage = storage.createDeviceProtectedStorageContext();
                store = new PreferenceStore(storage.getSharedPreferences(FILE, Context.MODE_PRIVATE));
            }
            return store;
        }
    }
}
