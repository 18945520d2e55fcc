/*
 * Chooses, once at class load, the DelayProvider used for delays. DefaultDelayExecutor is used
 * unless the system property kotlinx.coroutines.main.delay parses as true. In that case the loaded
 * main dispatcher is used, falling back to DefaultDelayExecutor when it is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider mainDispatcher;

    static {
        int ignored = CoroutineSystemProps.value;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelayProvider onMain;
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            onMain = DefaultDelayExecutor.INSTANCE;
        } else {
            CoroutineDispatcher unused2 = Dispatchers.Default;
            MainDispatcher main = MainDispatcherLoader.dispatcher;
            onMain = main;
            MainDispatcher immediate = main.immediate;
            if (onMain == null) {
                onMain = DefaultDelayExecutor.INSTANCE;
            }
        }
        mainDispatcher = onMain;
    }
}
