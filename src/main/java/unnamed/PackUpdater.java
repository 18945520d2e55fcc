package unnamed;

import android.content.Context;
import dev.me0w.keyb.pack.PackDownloadWorker;
import android.content.SharedPreferences;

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
        shared.edit().putLong("packs.lastUpdateCheck", now).apply();
        for (Object id : PackStore.Companion.get(context).listPacks().keySet()) {
            PackDownloadWorker.Companion.enqueue(context, (String) id, false);
        }
    }
}
