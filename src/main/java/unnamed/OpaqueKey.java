/*
 * Wraps a string so that two keys are equal, and hash alike, exactly when their strings are equal.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof OpaqueKey) {
            OpaqueKey otherKey = (OpaqueKey)other;
            // A null key makes equals, and likewise hashCode, throw NullPointerException.
            if (this.key.equals(otherKey.key)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      return "OpaqueKey(key=" + this.key + ")";
   }
}
