// Stand-in for androidx.work's SystemForegroundService: the service that shows a long-running worker's notification.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/** On ACTION_NOTIFY it goes to the foreground with the notification the intent carries. */
public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_NOTIFY".equals(intent.getAction())) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            int type = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(id, notification, type);
                } else {
                    startForeground(id, notification);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
