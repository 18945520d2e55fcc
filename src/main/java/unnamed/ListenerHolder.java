/*
 * Holds an enabled flag, a list of observers and a list of listeners. It also keeps the owner
 * object it was built for and a kind byte that records which owner constructor made it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
   public final CopyOnWriteArrayList observers;
   public final ArrayList listeners = new ArrayList<>();
   public boolean enabled;
   public byte kind;
   public Object source;
   public StateListener listener;

   public ListenerHolder(boolean enabled) {
      this.enabled = enabled;
      // CopyOnWriteArrayList lets observers be iterated while other code adds or removes them.
      this.observers = new CopyOnWriteArrayList<>();
   }

   private final void clearListeners() {
   }

   private final void removeObserver(BackEventData event) {
   }

   private final void addObserver(BackEventData event) {
   }

   public final void dispatch() {
   }

   public final void addListener(BackEventData event) {
   }

   public final void removeListener(BackEventData event) {
   }

   /**
    * Host owners start disabled with kind 0, while window owners start enabled with kind 1.
    */
   public ListenerHolder(HostOwner owner) {
      this(false);
      this.kind = 0;
      this.source = owner;
   }

   public ListenerHolder(WindowOwner owner) {
      this(true);
      this.kind = 1;
      this.source = owner;
   }
}
