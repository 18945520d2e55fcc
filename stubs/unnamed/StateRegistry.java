// Stand-in for Compose's SaveableStateRegistry: saved values and the providers that produce them, per key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values saved per key, and the provider currently registered for each key. */
public final class StateRegistry {
    public final Providers providers = new Providers();
    public final Map values = new HashMap();

    /** The registered provider per key. */
    public static final class Providers {
        final HashMap<Object, Object> byKey = new HashMap<>();

        public final Object lookup(Object key) {
            return byKey.get(key);
        }
    }
}
