// Stand-in for Compose's PersistentCompositionLocalMap: the composition locals in force at a point of the tree.
package unnamed;

import java.util.HashMap;

/** An immutable map from composition local key to provided value. */
public final class LocalValueMap {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    private final HashMap<CompositionKey, Object> values;

    private LocalValueMap(HashMap<CompositionKey, Object> values) {
        this.values = values;
    }

    /** The provided value for key, else the key's default. */
    public final Object read(CompositionKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.getDefaultValue();
    }

    /** This map with the given values provided on top. */
    public final LocalValueMap with(ProvidedValue[] provided) {
        HashMap<CompositionKey, Object> next = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            next.put(value.key, value.getValue());
        }
        return new LocalValueMap(next);
    }
}
