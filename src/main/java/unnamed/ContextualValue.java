/*
 * Pairs an arbitrary value with the ScopedAction it belongs to, as a PendingChange.
 */
package unnamed;

public final class ContextualValue implements PendingChange {
   public final Object value;
   public final ScopedAction context;

   public ContextualValue(Object value, ScopedAction context) {
      this.value = value;
      this.context = context;
   }
}
