// Stand-in for androidx.collection's MutableScatterSet: an open-addressing set with ScatterSet's public layout.
package unnamed;

import java.util.Arrays;

/**
 * Set of objects (by equals) laid out like ScatterSet, so callers can walk it group by group:
 * elements[i] is live where the i-th control byte of metadata (eight per long, low byte first) is
 * below 0x80; 0x80 marks an empty slot and 0xFF the end. There are 8 * (metadata.length - 1) - 1 slots.
 */
public final class ScatterSet {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public ScatterSet() {
        allocate(1);
    }

    private void allocate(int groups) {
        elements = new Object[groups * 8 - 1];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groups - 1] |= 0xFFL << 56;
        metadata[groups] = -1L;
    }

    private static int hash(Object element) {
        return element.hashCode() * 0x9E3779B9;
    }

    /** The slot holding element, or ~slot of the empty slot where it would go. */
    private int find(Object element) {
        int capacity = elements.length;
        int slot = Math.floorMod(hash(element), capacity);
        while (true) {
            if ((int) (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) == 0x80) {
                return ~slot;
            }
            if (element.equals(elements[slot])) {
                return slot;
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        int slot = find(element);
        if (slot >= 0) {
            return false;
        }
        // Grows at 7/8 full, so find always meets an empty slot.
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            allocate((metadata.length - 1) * 2);
            size = 0;
            for (int i = 0; i < old.length; i++) {
                if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                    add(old[i]);
                }
            }
            slot = find(element);
        }
        slot = ~slot;
        elements[slot] = element;
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | (long) (hash(element) & 0x7F) << shift;
        size++;
        return true;
    }
}
