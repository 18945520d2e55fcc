/*
 * A growable byte array: data holds the bytes, size counts how many are in use, getPosition
 * reports that count and build returns a copy trimmed to it.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends PrimitiveArrayBuilder {
   public byte[] data;
   public int size;

   @Override
   public final void ensureCapacity(int size) {
      int capacity = this.data.length;
      // Growth doubles the old length unless that is still too small: length 8 with size 10 grows
      // to 16, with size 20 grows to exactly 20.
      if (capacity < size) {
         capacity *= 2;
         byte[] grown;
         if (size < capacity) {
            grown = Arrays.copyOf(this.data, capacity);
         } else {
            grown = Arrays.copyOf(this.data, size);
         }

         this.data = grown;
      }
   }

   @Override
   public final int getPosition() {
      return this.size;
   }

   @Override
   public final Object build() {
      return Arrays.copyOf(this.data, this.size);
   }
}
