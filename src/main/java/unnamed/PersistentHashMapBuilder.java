/*
 * Mutable map builder over a persistent hash trie. It starts from a PersistentHashMap's root node
 * and size, and put, remove and putAll replace root with the node returned by TrieNode, passing
 * this builder along. build turns the current root and size into a PersistentHashMap and remembers
 * it as the new snapshot. Reads go straight to root, and size changes made through updateSize also
 * bump modCount.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder extends AbstractMap implements Map, kotlin.jvm.internal.markers.KMutableMap {
    /**
     * The map last produced by build or given to the constructor. build returns it unchanged as
     * long as root is still its node.
     */
    public PersistentHashMap snapshot;
    public TrieNode root;
    public int size;
    public EditMarker owner;
    /**
     * Cleared before each put or single-key remove; whatever it holds after the TrieNode call is
     * returned to the caller.
     */
    public Object previousValue;
    /**
     * Incremented on every updateSize call, so clear bumps it even when the map was already empty.
     */
    public int modCount = 0;

    public PersistentHashMapBuilder(PersistentHashMap persistentHashMap) {
        this.snapshot = persistentHashMap;
        this.owner = new EditMarker((byte) 22);
        this.root = this.snapshot.node;
        this.size = this.snapshot.size;
    }

    public PersistentHashMap build() {
        PersistentHashMap persistentHashMap;
        PersistentHashMap snapshot = this.snapshot;
        // Identity comparison: if no edit replaced root, the existing snapshot is reused without
        // allocating. Otherwise a fresh EditMarker is installed before the new map is made.
        if (this.root != snapshot.node) {
            this.owner = new EditMarker((byte) 22);
            persistentHashMap = new PersistentHashMap(this.root, size);
        } else {
            persistentHashMap = snapshot;
        }
        this.snapshot = persistentHashMap;
        return persistentHashMap;
    }

    public PersistentHashMap buildMap() {
        return build();
    }

    public final void updateSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    public final void clear() {
        this.root = TrieNode.EMPTY;
        updateSize(0);
    }

    public boolean containsKey(Object obj) {
        // Null keys hash to 0 here, as in get, put and both remove methods, so reads and writes
        // find the same slot.
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    /**
     * Each call returns a new MapView over this builder; keySet differs only by the byte flag
     * passed.
     */
    public final Set entrySet() {
        return new MapView(this, (byte) 0);
    }

    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    public final Set keySet() {
        return new MapView(this, (byte) 1);
    }

    public final Object put(Object obj, Object obj2) {
        this.previousValue = null;
        this.root = this.root.put(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.previousValue;
    }

    public final void putAll(Map map) {
        // A PersistentHashMap, or another builder frozen through its build, is merged node by
        // node; freezing updates that builder's snapshot and owner. Any other Map falls back to
        // AbstractMap.putAll, which calls put for each entry.
        PersistentHashMap persistentHashMap = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
        if (persistentHashMap == null) {
            PersistentHashMapBuilder builder = map instanceof PersistentHashMapBuilder ? (PersistentHashMapBuilder) map : null;
            if (builder != null) {
                persistentHashMap = builder.build();
            }
        }
        if (persistentHashMap == null) {
            super.putAll(map);
            return;
        }
        // newSize subtracts intRef2.value from the summed sizes, so it must end up as the number
        // of keys present in both. Example: 5 entries here, 3 incoming and 1 shared give 5 + 3 - 1
        // = 7.
        IntHolder intRef2 = new IntHolder();
        intRef2.value = 0;
        int size = this.size;
        this.root = this.root.putAll(persistentHashMap.node, 0, intRef2, this);
        int newSize = (size + persistentHashMap.size) - intRef2.value;
        // updateSize, and with it modCount, is called only when the count actually changes.
        if (size != newSize) {
            updateSize(newSize);
        }
    }

    public final boolean remove(Object obj, Object obj2) {
        int oldSize = this.size;
        // Removes the key only together with the value obj2. The result reports whether the size
        // changed across the call.
        TrieNode node = this.root.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        // A null result from TrieNode leaves root as the EMPTY node rather than null.
        if (node == null) {
            node = TrieNode.EMPTY;
        }
        this.root = node;
        return oldSize != this.size;
    }

    public final int size() {
        return this.size;
    }

    public final Collection values() {
        return new MapValues(this, (byte) 1);
    }

    public Object remove(Object obj) {
        this.previousValue = null;
        TrieNode node = this.root.remove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (node == null) {
            node = TrieNode.EMPTY;
        }
        this.root = node;
        return this.previousValue;
    }
}
