/*
 * Runs its initializer on the first getValue, caches the result and then drops the initializer; no
 * synchronization guards this.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
   public Action initializer;
   public Object value;

   @Override
   public Object getValue() {
      Object current = this.value;
      Action action;
      if (current == LazyValue.UNINITIALIZED) {
         action = this.initializer;
         action.getClass();
         current = action.run();
         this.value = current;
         // Releasing the initializer lets whatever it captured be collected once the value exists.
         this.initializer = null;
      }

      return current;
   }

   @Override
   public String toString() {
      String text;
      // toString never triggers initialization; until then it reports a fixed placeholder.
      if (this.value != LazyValue.UNINITIALIZED) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
