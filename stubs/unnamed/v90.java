// Stand-in for androidx.work.ForegroundInfo: the notification a long-running worker shows.
package unnamed;

import android.app.Notification;

/** Notification id (a), foreground service type (b) and the notification (c). */
public final class v90 {
    public final int a;
    public final int b;
    public final Notification c;

    public v90(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
