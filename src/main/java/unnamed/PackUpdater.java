package unnamed;

import android.content.Context;
import dev.me0w.keyb.pack.PackDownloadWorker;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Pack update check, at most once a day (pref packs.lastUpdateCheck, epoch ms): queues a download
 * for every installed pack; the worker keeps the installed one when the manifest has nothing newer.
 */
public final class PackUpdater {
    public static final long INTERVAL_MS = 24L * 60 * 60 * 1000;

    private PackUpdater() {
    }

    public static void schedule(Context context) {
        SharedPreferences shared = PreferenceStore.Companion.get(context).prefs;
        long now = System.currentTimeMillis();
        long last = shared.getLong("packs.lastUpdateCheck", 0L);
        if (now - last >= 0 && now - last < INTERVAL_MS) {
            return;
        }
        Set ids = PackStore.Companion.get(context).listPacks().keySet();
        // With no pack installed yet (the service starts before its bundled packs are copied)
        // nothing is checked, so the check is not recorded and runs at the next start.
        if (ids.isEmpty()) {
            return;
        }
        shared.edit().putLong("packs.lastUpdateCheck", now).apply();
        for (Object id : ids) {
            PackDownloadWorker.Companion.enqueue(context, (String) id, false);
        }
    }
}
