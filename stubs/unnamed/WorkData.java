// Stand-in for androidx.work.Data: a worker's input or output key-value data.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Immutable map of simple values (strings, numbers, booleans) given to or returned by a worker. */
public final class WorkData {
    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public long getLong(String key) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : 0L;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkData && ((WorkData) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
