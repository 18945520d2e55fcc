/*
 * Serializes a PersistentWordStats store to text and reads it back one line at a time, with the
 * direction picked by the mode byte given at construction. Writing emits a "T" line for each entry
 * of counters and a "B" line for each entry of pairCounts. Parsing turns one such line back into a
 * map entry in the same store. Both directions work on the store's two HashMaps directly, so a
 * parse changes the live store.
 */
package unnamed;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One UnaryFunction with two jobs chosen by mode. Mode 0 writes the whole store to a Writer; any other
 * mode parses one line back into the store.
 */
public final class CacheSerializer implements UnaryFunction {
    public final byte mode;
    public final PersistentWordStats store;

    public CacheSerializer(PersistentWordStats store, byte mode) {
        super();
        this.mode = mode;
        this.store = store;
    }

    /**
     * Mode 0 expects a Writer and returns Unit.INSTANCE, and every other mode expects a String and
     * returns a Boolean. Any Throwable, including an IOException from the Writer, leaves through
     * rethrow without being wrapped.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            final PersistentWordStats persistedCache = this.store;
            switch (mode) {
                case 0: {
                    // Writes every cache entry as one tab-separated line.
                    Writer writer = (Writer) o;
                    for (Map.Entry item : (Set<Map.Entry>) (Set) persistedCache.counters.entrySet()) {
                        final String token = (String) item.getKey();
                        final CacheEntry entry = (CacheEntry) item.getValue();
                        // The fields go in the order token, negativeWeight, positiveWeight,
                        // lastDay, and the parser below passes them to the CacheEntry constructor
                        // in that same order.
                        final String line = "T\t" + token + "\t" + entry.negativeWeight + "\t" + entry.positiveWeight + "\t" + entry.lastDay + "\n";
                        writer.write(line);
                    }
                    for (Map.Entry item2 : (Set<Map.Entry>) persistedCache.pairCounts.entrySet()) {
                        // The pair key is written as it is. When it already holds a tab, as in
                        // "ab\tcd" with count 3, the line's fields are B, ab, cd and 3, which is
                        // the four-field shape the parser expects.
                        final String line = "B\t" + (String) item2.getKey() + "\t" + ((Number) item2.getValue()).intValue() + "\n";
                        writer.write(line);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Parses one line; returns false when it is malformed.
                    String s = (String) o;
                    boolean parsed = true;
                    final List parts = Chars.split(s, new char[]{'\t'}, 6);
                    // A "B" line needs exactly four fields. Fields 1 and 2 are joined again with a
                    // tab to rebuild the key, and a count that is not an integer rejects the line
                    // without touching the map.
                    if (ObjectUtil.equal(parts.get(0), "B") && parts.size() == 4) {
                        final HashMap pairCounts = persistedCache.pairCounts;
                        Object first = parts.get(1);
                        Object second = parts.get(2);
                        final String key = first + "\t" + second;
                        final Integer count = KotlinStrings.toIntOrNull((String) parts.get(3));
                        if (count != null) {
                            pairCounts.put(key, count);
                        } else {
                            parsed = false;
                        }
                    } else if (ObjectUtil.equal(parts.get(0), "T") && parts.size() >= 5 && ((String) parts.get(1)).length() == 2) {
                        // This branch runs only for a "T" line with at least five fields and a
                        // two-character token. If either float or the integer fails to parse,
                        // nothing is stored and false is returned.
                        final Float count = FloatParser.toFloatOrNull((String) parts.get(2));
                        if (count != null) {
                            final float countValue = count;
                            final Float weight = FloatParser.toFloatOrNull((String) parts.get(3));
                            if (weight != null) {
                                final float weightValue = weight;
                                final HashMap counters = persistedCache.counters;
                                Object token = parts.get(1);
                                final Integer generation = KotlinStrings.toIntOrNull((String) parts.get(4));
                                if (generation != null) {
                                    int generationValue = generation;
                                    counters.put(token, new CacheEntry(countValue, weightValue, generationValue));
                                } else {
                                    parsed = false;
                                }
                            } else {
                                parsed = false;
                            }
                        } else {
                            parsed = false;
                        }
                    } else {
                        parsed = false;
                    }
                    return parsed;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates as it
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
