// Stand-in for a library's cached platform SDK level.
package unnamed;

import android.os.Build;

/** The running platform's SDK level (null would mean unknown). */
public final class SdkInfo {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
