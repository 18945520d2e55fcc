/*
 * AtomicHelper backed by five AtomicReferenceFieldUpdaters supplied at construction. setNext and
 * setThread publish with lazySet, an ordered write without a full fence, while the three cas
 * methods compare-and-set fields of a Registry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WaiterUpdaters extends AtomicHelper {
   public final AtomicReferenceFieldUpdater threadUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater parentUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater resultUpdater;

   public WaiterUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater parentUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater resultUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.parentUpdater = parentUpdater;
      this.stateUpdater = stateUpdater;
      this.resultUpdater = resultUpdater;
   }

   @Override
   public final void setNext(ThreadNode thisRef, ThreadNode newNext) {
      // A lazySet value is ordered after earlier writes but may not be visible to other threads at
      // once.
      this.nextUpdater.lazySet(thisRef, newNext);
   }

   @Override
   public final void setThread(ThreadNode thisRef, Thread newValue) {
      this.threadUpdater.lazySet(thisRef, newValue);
   }

   @Override
   public final boolean casState(Registry thisRef, StateEntry expected, StateEntry newValue) {
      AtomicReferenceFieldUpdater updater;
      // Retries while the field still holds expected, so an attempt counts as failed only once
      // another thread has stored a different value.
      do {
         updater = this.stateUpdater;
         if (updater.compareAndSet(thisRef, expected, newValue)) {
            return true;
         }
      } while(updater.get(thisRef) == expected);

      // E.g. expected A with the field now B: the CAS fails, the loop test sees B instead of A,
      // and false is returned.
      return false;
   }

   @Override
   public final boolean casResult(Registry thisRef, Object expected, Object newValue) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.resultUpdater;
         if (updater.compareAndSet(thisRef, expected, newValue)) {
            return true;
         }
      } while(updater.get(thisRef) == expected);

      return false;
   }

   @Override
   public final boolean casParent(Registry thisRef, ThreadNode cur, ThreadNode upd) {
      AtomicReferenceFieldUpdater updater;
      // Same retry rule as casState, applied through parentUpdater with cur as the expected value.
      do {
         updater = this.parentUpdater;
         if (updater.compareAndSet(thisRef, cur, upd)) {
            return true;
         }
      } while(updater.get(thisRef) == cur);

      return false;
   }
}
