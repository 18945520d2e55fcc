/*
 * Maps long keys to objects through two parallel arrays sorted by key and searched by binary
 * search over the first size slots. Deleting marks a slot with the REMOVED sentinel and sets
 * hasGarbage instead of shifting entries. A later put of a key that sorts into that slot reuses
 * it. The arrays are compacted lazily by size, keyAt and valueAt, and by put when it would
 * otherwise grow. clone gives the copy its own key and value arrays while sharing the value
 * objects.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {
    public boolean hasGarbage;
    public long[] keys;
    public int size;
    public Object[] values;

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int initialCapacity) {
        // Capacity 0 uses shared empty arrays, so the first put grows them.
        if (initialCapacity == 0) {
            this.keys = ArrayCopy.EMPTY_LONGS;
            this.values = ArrayCopy.EMPTY_ARRAY;
            return;
        }
        // The size is rounded up to (2^i - 12)/8 slots for the smallest fitting i. For example,
        // the default 10 gives target 80, the first fit 2^7-12=116, and 116/8=14 slots.
        int target = initialCapacity * 8;
        int bestSize = target;
        for (int i = 4; i < 32; i++) {
            int cap = (1 << i) - 12;
            if (target <= cap) {
                bestSize = cap;
                break;
            }
        }
        int arraySize = bestSize / 8;
        this.keys = new long[arraySize];
        this.values = new Object[arraySize];
    }

    public final void put(long key, Object value) {
        Object removed = FlowFactory.REMOVED;
        long[] keys = this.keys;
        int size = this.size;
        // A negative result is the bitwise complement of the insertion point, which ~index
        // recovers.
        int index = ComposeHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        // A removed slot exactly at the insertion point is reused without shifting, since the
        // neighbouring keys still keep the order.
        if (insertAt < size && this.values[insertAt] == removed) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
        } else {
            if (this.hasGarbage) {
                long[] currentKeys = this.keys;
                // Compaction happens here only when the arrays are full. The insertion point is
                // then searched again because the live entries have moved left.
                if (size >= currentKeys.length) {
                    // Compact out removed entries before growing.
                    Object[] currentValues = this.values;
                    int live = 0;
                    for (int i = 0; i < size; i++) {
                        Object current = currentValues[i];
                        if (current != removed) {
                            if (i != live) {
                                currentKeys[live] = currentKeys[i];
                                currentValues[live] = current;
                                // Vacated value slots are nulled so they no longer hold
                                // references.
                                currentValues[i] = null;
                            }
                            live++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = live;
                    insertAt = ~ComposeHelpers.binarySearch(this.keys, live, key);
                }
            }
            int count = this.size;
            if (count >= this.keys.length) {
                // Growth uses the same rounding as the constructor. For example, 14 full slots
                // give target 120, the first fit 2^8-12=244, and 30 slots.
                int target = (count + 1) * 8;
                int bestSize = target;
                for (int i = 4; i < 32; i++) {
                    int cap = (1 << i) - 12;
                    if (target <= cap) {
                        bestSize = cap;
                        break;
                    }
                }
                int arraySize = bestSize / 8;
                this.keys = Arrays.copyOf(this.keys, arraySize);
                this.values = Arrays.copyOf(this.values, arraySize);
            }
            int tail = this.size;
            // Shifts the entries from insertAt up to size one slot right to open the gap for the
            // new key.
            if (tail - insertAt != 0) {
                long[] movedKeys = this.keys;
                ArrayCopy.copyLongs(movedKeys, movedKeys, insertAt + 1, insertAt, tail);
                Object[] movedValues = this.values;
                ArrayCopy.copyObjects(movedValues, movedValues, insertAt + 1, insertAt, this.size);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
        }
    }

    public final void delete(long key) {
        long[] keys = this.keys;
        int size = this.size;
        int i = ComposeHelpers.binarySearch(keys, size, key);
        // An absent key or one already removed leaves the map unchanged; size keeps counting the
        // marked slot until the next compaction.
        if (i >= 0 && this.values[i] != FlowFactory.REMOVED) {
            this.values[i] = FlowFactory.REMOVED;
            this.hasGarbage = true;
        }
    }

    /** Same as delete (TaggedHolder.kt's name). */
    public final void remove(long key) {
        delete(key);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        LongSparseMap copy = (LongSparseMap) clone;
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    public final int size() {
        // Compacts first so the returned count covers live entries only.
        if (this.hasGarbage) {
            // Compact out removed entries.
            int n = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;
            for (int i = 0; i < n; i++) {
                Object value = values[i];
                if (value != FlowFactory.REMOVED) {
                    if (i != live) {
                        keys[live] = keys[i];
                        values[live] = value;
                        values[i] = null;
                    }
                    live++;
                }
            }
            this.hasGarbage = false;
            this.size = live;
        }
        return this.size;
    }

    public final long keyAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                // After compaction the index counts live entries in ascending key order.
                if (this.hasGarbage) {
                    // Compact out removed entries.
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int live = 0;
                    for (int i = 0; i < n; i++) {
                        Object value = values[i];
                        if (value != FlowFactory.REMOVED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = value;
                                values[i] = null;
                            }
                            live++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = live;
                }
                return this.keys[index];
            }
        }
        // An out-of-range index is reported through throwIllegalArgument, with the index in the
        // message.
        TransferCurve.throwIllegalArgument(CommonUtils.concat("Expected index to be within 0..size()-1, but was ", index));
        return 0L;
    }

    public final Object valueAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                if (this.hasGarbage) {
                    // Compact out removed entries.
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int live = 0;
                    for (int i = 0; i < n; i++) {
                        Object value = values[i];
                        if (value != FlowFactory.REMOVED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = value;
                                values[i] = null;
                            }
                            live++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = live;
                }
                return this.values[index];
            }
        }
        TransferCurve.throwIllegalArgument(CommonUtils.concat("Expected index to be within 0..size()-1, but was ", index));
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop below sees only live entries.
        if (size() <= 0) {
            return "{}";
        }
        // Pre-sizes the buffer at 28 chars per entry.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A value that is this map itself is printed as a label, which stops toString from
            // recursing into itself.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
