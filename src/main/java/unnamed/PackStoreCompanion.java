package unnamed;

import android.content.Context;

/** PackStore.Companion: the one PackStore of the app, made on first use. */
public final class PackStoreCompanion {
    private PackStore instance;

    public synchronized PackStore get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PackStore(app != null ? app : context);
            PackStore.instance = instance;
        }
        return instance;
    }
}
