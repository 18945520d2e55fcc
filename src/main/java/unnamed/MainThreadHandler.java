package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that delivers a pending touch's delayed callbacks. */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
