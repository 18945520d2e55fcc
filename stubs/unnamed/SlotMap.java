// Stand-in for the reference map of a change-list run.
package unnamed;

import java.util.HashMap;

/** ReferenceKey to ReferenceEntry. */
public final class SlotMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public final Object get(Object key) {
        return entries.get(key);
    }
}
