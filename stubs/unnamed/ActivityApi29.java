// Stand-in for androidx.lifecycle's API 29 helper.
package unnamed;

import android.app.Activity;
import android.app.Application;

/** Registers lifecycle callbacks on one activity (API 29+). */
public final class ActivityApi29 {
    private ActivityApi29() {
    }

    public static void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
