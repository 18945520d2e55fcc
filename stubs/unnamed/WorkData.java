// Stand-in for androidx.work.Data: a worker's input or output key-value data.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Immutable map of simple values (strings, numbers, booleans) given to or returned by a worker. */
public final class WorkData {
    /** The empty data (Data.EMPTY). */
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());
    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Reads data written by WorkManager's Data.toByteArray (an object stream: count, then UTF key and object per entry). */
    public static WorkData fromByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return EMPTY;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                map.put(in.readUTF(), in.readObject());
            }
        } catch (java.io.IOException | ClassNotFoundException e) {
            android.util.Log.e("WM-Data", "Error in Data#fromByteArray: ", e);
        }
        return new WorkData(map);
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
