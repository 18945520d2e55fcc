/*
 * Key identity defined only by a name string: two instances are equal when their names match, they
 * hash by the name, and they print as Custom(name=...).
 */
package unnamed;

public final class CustomIdentity implements KeyType {
   public final String name;

   public CustomIdentity(String name) {
      super();
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomIdentity)) {
         return false;
      } else {
         CustomIdentity identity = (CustomIdentity)other;
         return ObjectUtil.areEqual(this.name, identity.name);
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences name directly, so hashing requires a non-null name.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtil.concat("Custom(name=", this.name, ")");
   }
}
