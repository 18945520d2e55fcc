package unnamed;

import android.content.Context;
import dev.me0w.keyb.pack.PackDownloadWorker;
import android.content.SharedPreferences;

/**
 * First pack sync (once, pref packs.firstSyncDone): queues a download for every enabled language
 * whose pack is neither installed nor bundled with the app.
 */
public final class PackSetup {
    private PackSetup() {
    }

    public static void schedule(Context context) {
        PreferenceStore prefs = PreferenceStore.Companion.get(context);
        SharedPreferences shared = prefs.prefs;
        if (shared.getBoolean("packs.firstSyncDone", false)) {
            return;
        }
        PackStore store = PackStore.Companion.get(context);
        for (Object code : prefs.getEnabledLanguages()) {
            String id = (String) code;
            if (store.loadPack(id) == null && !store.hasPack(id)) {
                PackDownloadWorker.Companion.enqueue(context, id, false);
            }
        }
        shared.edit().putBoolean("packs.firstSyncDone", true).apply();
    }
}
