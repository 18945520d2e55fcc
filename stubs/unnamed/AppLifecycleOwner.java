// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the lifecycle of the app as a whole.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Started while any activity is started, resumed while any is resumed; pause and stop are sent
 * 700 ms late so a configuration change does not look like leaving the app.
 */
public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public Handler handler;
    public final Registrar registry = new Registrar(this);
    public final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };
    public final ReportFragment.InitListener initializationListener = new ReportFragment.InitListener() {
        @Override
        public void onStart() {
            activityStarted();
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    /** Starts following the app's activities (ProcessLifecycleInitializer's job). */
    public void attach(Context context) {
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }

    public void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    }

    @Override
    public Registrar getLifecycle() {
        return registry;
    }
}
