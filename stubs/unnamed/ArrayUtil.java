// Stand-in for kotlin.collections SetsKt/ArraysKt: setOf, arrayListOf, contains over arrays.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/** Array-based builders and lookups. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static Set setOf(Object[] items) {
        return ArrayCopy.toSet(items);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static boolean contains(Object[] items, Object value) {
        for (Object o : items) if (java.util.Objects.equals(o, value)) return true;
        return false;
    }
}
