// Stand-in for androidx.work's WakeLocks helper.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Makes the partial wake lock the processor holds while work runs in the foreground. */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
