// Stand-in for androidx.work's SystemForegroundDispatcher intents.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;

/** Builds the intent that starts SystemForegroundService in the foreground for a work spec. */
public final class SystemForegroundDispatcher {
    public static final String actionNotify = "ACTION_NOTIFY";

    private SystemForegroundDispatcher() {
    }

    public static Intent createStartForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
