/*
 * Stores points as two parallel float arrays, with NaN in either coordinate marking a missing
 * point; equality and hashing compare array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FloatPairArray {
   public final float[] xs;
   public final float[] ys;

   public FloatPairArray(float[] xs, float[] ys) {
      this.xs = xs;
      this.ys = ys;
   }

   /**
    * Bounds are checked against xs alone, so ys must be at least as long as xs or an index past
    * its end throws.
    */
   public final boolean hasValueAt(int index) {
      return index >= 0 && index < this.xs.length && !Float.isNaN(this.xs[index]) && !Float.isNaN(this.ys[index]);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FloatPairArray) {
         FloatPairArray that = (FloatPairArray)other;
         if (Arrays.equals(this.xs, that.xs) && Arrays.equals(this.ys, that.ys)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = Arrays.hashCode(this.xs);
      return result * 31 + Arrays.hashCode(this.ys);
   }
}
