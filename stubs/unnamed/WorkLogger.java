// Stand-in for androidx.work's Logger: WorkManager's tagged logging.
package unnamed;

/** Writes WorkManager's log lines to android.util.Log under "WM-" tags. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    /** "WM-" + name, cut to the 23 characters a log tag may have. */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void warning(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }

    public void error(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }
}
