// Stand-in for androidx.work.ForegroundInfo: the notification a long-running worker shows.
package unnamed;

import android.app.Notification;

/** Notification id, foreground service type and the notification. */
public final class ForegroundInfo {
    public final int notificationId;
    public final int foregroundServiceType;
    public final Notification notification;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.notificationId = notificationId;
        this.foregroundServiceType = foregroundServiceType;
        this.notification = notification;
    }
}
