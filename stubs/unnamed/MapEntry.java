// Stand-in for an obfuscated Compose persistent-map MapEntry: a key and value made by kind.
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A read-only map entry (kind 0 is the only kind). */
public final class MapEntry implements Map.Entry<Object, Object> {
    public final Object key;
    public final Object value;
    public final byte kind;

    public MapEntry(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
