// Stand-in for an obfuscated Compose persistent-map MapEntry: a key and value made by kind.
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A read-only map entry (kind 0 is the only kind). */
public final class u01 implements Map.Entry<Object, Object> {
    public final Object a;
    public final Object b;
    public final byte kind;

    public u01(Object key, Object value, byte kind) {
        this.a = key;
        this.b = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(a, ((Map.Entry) o).getKey()) && Objects.equals(b, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) ^ Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
