/*
 * Read-only JSON object view over a map from String keys to JsonValue entries. Lookups, size and
 * the entry, key and value views go straight to the wrapped map, after a type check on the key or
 * value where one applies. Every mutating Map method, including the Java 8 default ones, throws
 * UnsupportedOperationException. Equality and hashing are those of the wrapped map, and toString
 * prints its entries in braces.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap extends JsonValue implements Map, kotlin.jvm.internal.markers.KMappedMarker {
   public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();
   /**
    * Stored by reference rather than copied, so later changes made through the original map are
    * visible here.
    */
   public final Map delegate;

   public ReadOnlyMap(Map delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      // Each mutator throws the same exception whatever its arguments.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object key) {
      // Non-String keys, null included, are answered false without querying the delegate.
      if (!(key instanceof String)) {
         return false;
      } else {
         return this.delegate.containsKey((String)key);
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      // Likewise, only JsonValue arguments are searched for; anything else, null included, counts
      // as absent.
      if (!(value instanceof JsonValue)) {
         return false;
      } else {
         return this.delegate.containsValue((JsonValue)value);
      }
   }

   @Override
   public final Set entrySet() {
      // Returns the delegate's own set rather than a wrapper, so this class adds no write guard to
      // it; keySet and values do the same.
      return this.delegate.entrySet();
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the wrapped map with other, so a plain Map holding the same entries can count as
      // equal; hashCode agrees because it also comes from the delegate.
      return ObjectUtil.areEqual(this.delegate, other);
   }

   @Override
   public final Object get(Object key) {
      // A non-String key gives null, which is the same result as a missing key.
      if (!(key instanceof String)) {
         return null;
      } else {
         return this.delegate.get((String)key);
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.delegate.keySet();
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final String toString() {
      // Entries are joined with commas between braces, each one rendered by ElementFormatter kind
      // 1.
      return ListUtil.joinToString((Iterable)this.delegate.entrySet(), ",", "{", "}", new ElementFormatter((byte)1), 24);
   }

   @Override
   public final Collection values() {
      return this.delegate.values();
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
