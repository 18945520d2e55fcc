/*
 * Presents the keys of an ArrayMap as a live Set. Lookups, iteration and removals go straight to
 * the map, so changes show up in both directions. Adding is refused, since a key alone carries no
 * value. equals and hashCode follow the Set contract, so this view compares equal to any other set
 * with the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
   public final ArrayMap map;

   public MapKeySet(ArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.map.containsAllKeys(collection);
   }

   @Override
   public final boolean equals(Object other) {
      ArrayMap map = this.map;
      if (this != other) {
         if (other instanceof Set) {
            Set set = (Set) other;
            try {
               // Sizes are checked before containment. Any NullPointerException or
               // ClassCastException raised during the comparison, for example from null or
               // mismatched key types, makes the result false.
               if (map.count == set.size() && map.containsAllKeys(set)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException ignored) {
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      ArrayMap map = this.map;
      int hash = 0;

      // Sums the key hash codes, with null counting as 0, so order does not matter: keys "a" and
      // "b" give the same hash in either order.
      for (int index = map.count - 1; index >= 0; --index) {
         Object key = map.keyAt(index);
         hash += key == null ? 0 : key.hashCode();
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexIterator(this.map, (byte) 0);
   }

   @Override
   public final boolean remove(Object element) {
      ArrayMap map = this.map;
      int index = map.indexOfKey(element);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      ArrayMap map = this.map;
      int previousCount = map.count;

      for (Object element : collection) {
         map.removeKey(element);
      }

      // A change is detected by comparing counts: removing two present keys from a map of 5 leaves
      // 3, so the method returns true.
      return previousCount != map.count;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      ArrayMap map = this.map;
      int previousCount = map.count;

      // Walking down from the last index means any entries shifted by removeAt have already been
      // checked.
      for (int index = previousCount - 1; index >= 0; --index) {
         if (!collection.contains(map.keyAt(index))) {
            map.removeAt(index);
         }
      }

      return previousCount != map.count;
   }

   @Override
   public final int size() {
      return this.map.count;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      ArrayMap map = this.map;
      int count = map.count;
      // An array that is too short is replaced by a new one of the same component type and exact
      // length, so a String[0] becomes a String[count].
      if (array.length < count) {
         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
      }

      for (int index = 0; index < count; ++index) {
         array[index] = map.keyAt(index);
      }

      // Null-terminate when the given array is larger than needed.
      if (array.length > count) {
         array[count] = null;
      }

      return array;
   }

   @Override
   public final Object[] toArray() {
      ArrayMap map = this.map;
      int count = map.count;
      Object[] array = new Object[count];

      for (int index = 0; index < count; ++index) {
         array[index] = map.keyAt(index);
      }

      return array;
   }
}
