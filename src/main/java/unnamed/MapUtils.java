/*
 * Static helpers that build maps from JamoPair arrays, JamoPair lists and LinkedHashMaps, plus a
 * lookup that throws on a missing key. mapOfPairs and copyMap choose the result by size: no
 * entries give the shared EmptyMap.INSTANCE, one gives an immutable Collections.singletonMap, and
 * more give a LinkedHashMap presized by mapCapacity that keeps insertion order. mapOf has no
 * single-entry case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends FloatFormat {

    /**
     * Tells a key mapped to null apart from an absent key: containsKey runs only when get returns
     * null, and only absence throws.
     */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        } else {
            return value;
        }
    }

    // Initial capacity that holds the given number of entries at a 0.75 load factor.
    public static int mapCapacity(int size) {
        // Negative sizes are returned unchanged. Example: 2 gives 3, 4 gives (int)(4 / 0.75 + 1) =
        // 6, and anything from 2^30 up gives Integer.MAX_VALUE.
        if (size < 0) return size;
        return size < 3 ? size + 1
                : size < 1 << 30 ? (int)(size / 0.75f + 1f) : Integer.MAX_VALUE;
    }

    public static Map mapOf(JamoPair... jamoPairs) {
        if (jamoPairs.length > 0) {
            Map map = new LinkedHashMap<>(mapCapacity(jamoPairs.length));
            for (JamoPair jamoPair : jamoPairs) {
                // A later pair with an equal key overwrites an earlier one, so the map can hold
                // fewer entries than pairs.
                map.put(jamoPair.first, jamoPair.second);
            }
            return map;
        } else {
            return EmptyMap.INSTANCE;
        }
    }

    public static Map mapOfPairs(List pairs) {
        return mapOfPairs(new ArrayList(pairs));
    }

    public static Map mapOfPairs(ArrayList pairs) {
        // Every element must be a JamoPair, or the casts throw ClassCastException.
        switch (pairs.size()) {
            case 0:
                return EmptyMap.INSTANCE;
            case 1:
                Map mutableMap = Collections.singletonMap(
                        ((JamoPair)pairs.get(0)).first,
                        ((JamoPair)pairs.get(0)).second
                );
                return mutableMap;
            default:
                Map mutableMap2 = new LinkedHashMap(mapCapacity(pairs.size()));
                List typedPairs = (List)pairs;
                for (Object pair : typedPairs) {
                    mutableMap2.put(((JamoPair)pair).first, ((JamoPair)pair).second);
                }
                return mutableMap2;
        }
    }

    public static Map copyMap(LinkedHashMap map) {
        switch (map.size()) {
            case 0:
                return EmptyMap.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
                Map<Object, Object> mutableMap = Collections.singletonMap(entry.getKey(), entry.getValue());
                return mutableMap;
            default:
                return new LinkedHashMap(map);
        }
    }
}
