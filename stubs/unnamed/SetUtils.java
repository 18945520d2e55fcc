// Stand-in for kotlin.collections.SetsKt plus/minus on sets.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Read-only set plus/minus one element. */
public final class SetUtils {
    private SetUtils() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.add(element);
        return out;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.remove(element);
        return out;
    }
}
