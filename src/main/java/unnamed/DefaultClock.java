package unnamed;

import android.os.SystemClock;

/** The touch handler's clock: SystemClock.uptimeMillis() as a Long. */
public final class DefaultClock implements Action {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public Object invoke() {
        return SystemClock.uptimeMillis();
    }
}
