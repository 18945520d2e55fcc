// Stand-in for androidx.work's Processor: the work running in this process.
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;

/**
 * Running work by id: enqueuedWorkMap those in the background, foregroundWorkMap those moved to
 * the foreground; lock guards both, foregroundLock is the wake lock held while any runs in the
 * foreground, appContext the app context.
 */
public final class Processor {
    public static final String TAG = WorkLogger.tagWithPrefix("Processor");
    public PowerManager.WakeLock foregroundLock;
    public final Context appContext;
    public final HashMap<String, WorkerWrapper> foregroundWorkMap = new HashMap<>();
    public final HashMap<String, WorkerWrapper> enqueuedWorkMap = new HashMap<>();
    public final Object lock = new Object();

    public Processor(Context context) {
        this.appContext = context;
    }
}
