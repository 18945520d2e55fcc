/*
 * Holds a prefixed log tag and a one-hour timeout of 3600000 milliseconds.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG = WorkLogger.tagWithPrefix("UnfinishedWorkListener");
    public static final int timeoutMillis;

    static {
        timeoutMillis = 3600000;
    }
}
