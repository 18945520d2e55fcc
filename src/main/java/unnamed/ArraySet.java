/*
 * A mutable set stored in two parallel arrays: hashes holds each element's hash and values holds
 * the element at the same index, and only the first size slots are in use. Lookups go through
 * ArraySetLookup.indexOf, where a non-negative result is a match and a negative result encodes
 * where a new element belongs; add and removeAt shift entries to keep that placement. The arrays
 * grow by half when full and shrink when less than a third is used. Mutating methods compare the
 * size read on entry with the current size and throw ConcurrentModificationException if the set
 * changed in between.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, kotlin.jvm.internal.markers.KMappedMarker, kotlin.jvm.internal.markers.KMutableSet {
    /**
     * Both arrays start as the shared empty arrays, so a new or cleared set allocates nothing
     * until its first add.
     */
    public int[] hashes = ComposeHelpers.emptyInts;
    public Object[] values = ComposeHelpers.emptyObjects;
    /**
     * Number of live entries; slots from size up to the array length are spare capacity.
     */
    public int size;

    /**
     * Removes and returns the element at index, which must be below size; removing the only
     * remaining element resets the set through clear.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if (oldSize > 1) {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            // The arrays are shifted in place while they are small (at most 8 slots) or at least a
            // third full; otherwise they are reallocated smaller. Example: 30 slots holding 9
            // entries gives 9 < 10, so the set shrinks to 9 + 4 = 13 slots.
            if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
                if (index < newSize) {
                    int next = index + 1;
                    ArrayCopy.copyInts(oldHashes, oldHashes, index, next, oldSize);
                    ArrayCopy.copyObjects(oldValues, oldValues, index, next, oldSize);
                }
                // Nulls the vacated last slot so the array no longer holds a reference to the
                // removed element.
                this.values[newSize] = null;
            } else {
                // Shrink the backing arrays once they are mostly unused
                int capacity = oldSize <= 8 ? 8 : oldSize + (oldSize >> 1);
                int[] newHashes = new int[capacity];
                this.hashes = newHashes;
                this.values = new Object[capacity];
                // Entries before index keep their positions; the next block moves the entries
                // after index down by one, which drops the removed element.
                if (index > 0) {
                    ArrayCopy.copyIntsDefault(oldHashes, newHashes, 0, index, 6);
                    ArrayCopy.copyObjectsDefault(oldValues, this.values, 0, index, 6);
                }
                if (index < newSize) {
                    int next = index + 1;
                    int[] currentHashes = this.hashes;
                    ArrayCopy.copyInts(oldHashes, currentHashes, index, next, oldSize);
                    ArrayCopy.copyObjects(oldValues, this.values, index, next, oldSize);
                }
            }
            // The size must still equal the one read on entry; any difference means the set was
            // changed during the copy.
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            this.size = newSize;
        } else {
            clear();
        }
        return removed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int index;
        int hash;
        int capacity;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = ArraySetLookup.indexOf(this, obj, hash);
        }
        // The element is already present, and a set holds each element only once, so nothing
        // changes.
        if (index >= 0) {
            return false;
        }
        // For an absent element indexOf returns the bitwise complement of the insertion position,
        // so ~index recovers it; for example -3 becomes 2.
        int insertAt = ~index;
        // Grows only when every slot is in use: to 4 slots below 4 entries, to 8 slots from 4 to 7
        // entries, and by half beyond that, so 8 entries grow to 12.
        if (oldSize >= oldHashes.length) {
            if (oldSize >= 8) {
                capacity = oldSize + (oldSize >> 1);
            } else {
                capacity = 4;
                if (oldSize >= 4) {
                    capacity = 8;
                }
            }
            int[] newHashes = new int[capacity];
            Object[] oldValues = this.values;
            this.hashes = newHashes;
            this.values = new Object[capacity];
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                // Copies the old arrays into the front of the new ones, so the shift below works
                // on the new arrays.
                ArrayCopy.copyIntsDefault(oldHashes, newHashes, 0, oldHashes.length, 6);
                ArrayCopy.copyObjectsDefault(oldValues, this.values, 0, oldValues.length, 6);
            }
        }
        // Opens a gap at insertAt by moving the entries from insertAt to the end up one slot; an
        // element appended at the end needs no move.
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            ArrayCopy.copyInts(currentHashes, currentHashes, next, insertAt, oldSize);
            Object[] currentValues = this.values;
            ArrayCopy.copyObjects(currentValues, currentValues, next, insertAt, oldSize);
        }
        int currentSize = this.size;
        // Writes only if no other change happened since entry and the slot lies inside the arrays;
        // any other outcome throws.
        if (oldSize == currentSize) {
            int[] currentHashes = this.hashes;
            if (insertAt < currentHashes.length) {
                currentHashes[insertAt] = hash;
                this.values[insertAt] = obj;
                this.size = currentSize + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Reserves room for every incoming element up front, so the adds below do not reallocate
        // again and again; duplicates just leave spare slots. Example: 3 entries plus a 5-element
        // collection allocate 8 slots when fewer exist.
        int requiredCapacity = this.size + collection.size();
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        if (length < requiredCapacity) {
            Object[] oldValues = this.values;
            int[] newHashes = new int[requiredCapacity];
            this.hashes = newHashes;
            this.values = new Object[requiredCapacity];
            if (oldSize > 0) {
                ArrayCopy.copyIntsDefault(oldHashes, newHashes, 0, oldSize, 6);
                ArrayCopy.copyObjectsDefault(oldValues, this.values, 0, this.size, 6);
            }
        }
        if (this.size != oldSize) {
            throw new ConcurrentModificationException();
        }
        boolean changed = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each add still checks for duplicates, so the result is true only if at least one
            // element was new.
            changed |= add(it.next());
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        // Switching to the shared empty arrays drops the old storage at once instead of nulling
        // each slot.
        if (this.size != 0) {
            this.hashes = ComposeHelpers.emptyInts;
            this.values = ComposeHelpers.emptyObjects;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        int index;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
        } else {
            index = ArraySetLookup.indexOf(this, obj, obj.hashCode());
        }
        return index >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Set with the same size and the same members is equal, whatever its implementation,
        // as the Set contract requires.
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (this.size != set.size()) {
            return false;
        }
        try {
            int count = this.size;
            for (int i = 0; i < count; i++) {
                if (!set.contains(this.values[i])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sum of the stored element hashes, with null counted as 0, which matches the hashCode any
        // other Set gives for the same members.
        int[] currentHashes = this.hashes;
        int count = this.size;
        int hashSum = 0;
        for (int i = 0; i < count; i++) {
            hashSum += currentHashes[i];
        }
        return hashSum;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
        } else {
            index = ArraySetLookup.indexOf(this, obj, obj.hashCode());
        }
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        // Walks from the end so that removeAt, which moves later entries down, never shifts an
        // unvisited entry into an index the loop has already passed.
        int i = this.size - 1;
        boolean changed = false;
        for (; -1 < i; i--) {
            if (!ListUtil.contains(collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return ArrayCopy.copyOfRange(this.values, 0, this.size);
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        int count = this.size;
        if (objArr.length < count) {
            // A too-small array is replaced by a new one of the same component type; a larger one
            // gets null right after the last element, as Collection.toArray specifies.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count);
        } else if (objArr.length > count) {
            objArr[count] = null;
        }
        ArrayCopy.copyObjects(this.values, objArr, 0, 0, this.size);
        return objArr;
    }

    @Override // java.util.Collection, java.util.Set
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // An element that is this set itself is printed as a marker, which avoids endless
            // recursion through toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
