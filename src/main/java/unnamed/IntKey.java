/*
 * Key wrapping one int; IntKeys are equal when values match, and hash as value × 31, e.g. 3 gives
 * 93.
 */
package unnamed;

public final class IntKey extends KeyBase {
   public final int value;

   public IntKey(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IntKey && ((IntKey)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value * 31;
   }
}
