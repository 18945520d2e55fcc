// Stand-in for androidx.core's IntentCompat API 33 helper.
package unnamed;

import android.content.Intent;

/** Reads the EXTRA_INTENT extra with the typed lookup API 33 added. */
public final class IntentApi33 {
    private IntentApi33() {
    }

    public static Object getExtraIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
