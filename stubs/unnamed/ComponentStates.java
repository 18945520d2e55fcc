// Stand-in for androidx.work's PackageManagerHelper state: the cache of manifest-enabled components.
package unnamed;

import java.util.HashMap;

/** Caches, per ComponentName, whether the manifest enables the component. */
public final class ComponentStates {
    public static final String TAG = WorkLogger.tagWithPrefix("PackageManagerHelper");
    public static final HashMap CACHE = new HashMap();
}
