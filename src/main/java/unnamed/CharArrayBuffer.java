/*
 * Grows a char array on demand and hands out a trimmed copy: callers reserve room with
 * ensureCapacity, fill chars and advance length, and build copies only the first length chars.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends PrimitiveArrayBuilder {
   public char[] chars;
   public int length;

   @Override
   public final Object build() {
      char[] array = this.chars;
      int size = this.length;
      return Arrays.copyOf(array, size);
   }

   @Override
   public final void ensureCapacity(int requiredSize) {
      char[] array = this.chars;
      if (array.length < requiredSize) {
         // Doubling wins when it is enough: from 8 slots, a request for 10 gives 16 but one for 20
         // gives 20, and an empty array always takes requiredSize.
         int doubled = array.length * 2;
         int newSize = requiredSize;
         if (doubled >= requiredSize) {
            newSize = doubled;
         }

         this.chars = Arrays.copyOf(array, newSize);
      }
   }

   @Override
   public final int getPosition() {
      return this.length;
   }
}
