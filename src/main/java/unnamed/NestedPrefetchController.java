/*
 * Prefetch controller for a non-empty list of nested states. It holds the owner handle, the
 * states, and a parallel array of lists sized to the states with every slot starting null. Its
 * mutable currentState, active and pendingCount fields start at 0, false and 0.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final PrefetchHandle owner;
   public final List states;
   public final List[] stateLists;
   public int currentState;
   public boolean active;
   public int pendingCount;

   public NestedPrefetchController(PrefetchHandle owner, List states) {
      super();
      this.owner = owner;
      this.states = states;
      // The array is sized before the emptiness check, so an empty list first yields a zero-length
      // array and only then reaches Checks.fail.
      this.stateLists = new List[states.size()];
      if (this.states.isEmpty()) {
         Checks.fail("NestedPrefetchController shouldn't be created with no states");
      }
   }
}
