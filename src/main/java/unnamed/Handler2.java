package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that delivers a pending touch's delayed callbacks. */
public final class Handler2 extends Handler {
    public Handler2() {
        super(Looper.getMainLooper());
    }
}
