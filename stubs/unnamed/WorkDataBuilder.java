// Stand-in for androidx.work.Data.Builder: collects key-value pairs into WorkData.
package unnamed;

import java.util.LinkedHashMap;

/** Builds WorkData; kind 1 is the plain builder (the only one callers use). */
public final class WorkDataBuilder {
    public final byte kind;
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public WorkDataBuilder(byte kind) {
        this.kind = kind;
    }

    /** Puts value under key (the callers pass the value first). */
    public WorkDataBuilder put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public WorkData build() {
        return new WorkData(values);
    }
}
