/*
 * Growable byte buffer: callers fill buffer and length, ensureCapacity grows the array when
 * needed, and build copies only the first length bytes into a ByteArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
   public byte[] buffer;
   public int length;

   @Override
   public int getPosition() {
      return this.length;
   }

   @Override
   public Object build() {
      byte[] bytes = Arrays.copyOf(this.buffer, this.length);
      return new ByteArrayWrapper(bytes);
   }

   @Override
   public void ensureCapacity(int required) {
      if (this.buffer.length < required) {
         byte[] current;
         // Grows to at least double the old size; for example, length 8 with 10 required becomes
         // 16, so repeated small appends copy less often.
         if (required < this.buffer.length * 2) {
            required = this.buffer.length * 2;
         }

         current = this.buffer;
         this.buffer = Arrays.copyOf(current, required);
      }
   }
}
