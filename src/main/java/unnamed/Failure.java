/*
 * Serializable wrapper that marks a failed result by the Throwable it carries; equality, hashing
 * and printing all go through that exception, for example Failure(java.io.IOException: x).
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      super();
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Failure && ObjectUtil.areEqual(this.exception, ((Failure)other).exception);
   }

   @Override
   public final int hashCode() {
      // Needs a non-null exception, because its hashCode is called directly.
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failure(");
      builder.append(this.exception);
      builder.append(')');
      return builder.toString();
   }
}
