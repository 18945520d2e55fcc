// Stand-in for kotlinx.coroutines' MainDispatcherLoader: creates Dispatchers.Main on first use.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Holds the main-Looper dispatcher (created when first needed, so plain JVM code never touches the Looper). */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(new Handler(Looper.getMainLooper()));

    private MainDispatcherLoader() {
    }
}
