// Stand-in for androidx.work's Processor: the work running in this process.
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;

/**
 * Running work by id: g those in the background, f those moved to the foreground; k guards both,
 * a is the wake lock held while any runs in the foreground, b the app context.
 */
public final class kj1 {
    public static final String l = WorkLogger.tagWithPrefix("Processor");
    public PowerManager.WakeLock a;
    public final Context b;
    public final HashMap<String, il2> f = new HashMap<>();
    public final HashMap<String, il2> g = new HashMap<>();
    public final Object k = new Object();

    public kj1(Context context) {
        this.b = context;
    }
}
