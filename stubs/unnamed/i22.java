// Stand-in for androidx.work's SystemForegroundDispatcher intents.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;

/** Builds the intent that starts SystemForegroundService in the foreground for a work spec. */
public final class i22 {
    public static final String n = "ACTION_NOTIFY";

    private i22() {
    }

    public static Intent a(Context context, ak2 id, v90 info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.a);
        intent.putExtra("KEY_GENERATION", id.b);
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}
