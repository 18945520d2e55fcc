/*
 * Iterates a MappingSource's iterable and applies its mapper to each element as next returns it,
 * so mapping happens lazily and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final MappingSource source;
   public final Iterator iterator;

   public MappingIterator(MappingSource source) {
      this.source = source;
      this.iterator = source.iterable.iterator();
   }

   @Override
   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public Object next() {
      // The mapper runs again on every call; results are not cached.
      return this.source.mapper.invoke(this.iterator.next());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
