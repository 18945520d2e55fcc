package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

/**
 * Wraps delegate. Cancellation, completion and every query are forwarded to it.
 */
public final class CancellableHandler extends r implements wi, ScopedAction {
   public final wg delegate;

   public CancellableHandler(dt context, wg delegate) {
      super(context, true);
      this.delegate = delegate;
   }

   // installs the handler, or runs it at once when the slot already holds yg.q
   public final void registerHandler(u7 handler) {
      wg delegate = this.delegate;
      long slotOffset = wg.n;
      Unsafe unsafe;
      do {
         unsafe = qc.a;
         // The CAS from null to handler is retried while the slot stays null, so a lost race only
         // leads to another try.
         if (unsafe.compareAndSwapObject(delegate, wg.n, null, handler)) {
            return;
         }
      } while (unsafe.getObjectVolatile(delegate, slotOffset) == null);

      Object current;
      while (true) {
         current = qc.a.getObjectVolatile(delegate, slotOffset);
         q30 pending = yg.q;
         if (current != pending) {
            break;
         }

         // Swapping yg.q for yg.r before calling the handler ensures that at most one handler sees
         // delegate.m().
         q30 invoked = yg.r;
         Unsafe casUnsafe;
         do {
            casUnsafe = qc.a;
            if (casUnsafe.compareAndSwapObject(delegate, wg.n, pending, invoked)) {
               handler.j(delegate.m());
               return;
            }
         } while (casUnsafe.getObjectVolatile(delegate, slotOffset) == pending);
      }

      // yg.r means a handler has already run. Any other non-null value is a handler that is still
      // registered.
      if (current == yg.r) {
         TransferCurve.failWithMessage("Another handler was already registered and successfully invoked");
         return;
      }

      TransferCurve.failWithValue(current, "Another handler is already registered: ");
   }

   @Override
   public final void cancel(CancellationException cause) {
      // The delegate is cancelled first, then this object through C with the same cause.
      this.delegate.f(cause, true);
      this.C(cause);
   }

   @Override
   public final Object getCompleted() {
      return this.delegate.r();
   }

   @Override
   public final tg iterator() {
      return new tg(this.delegate);
   }

   @Override
   public final Object awaitResult(zr callback) {
      return this.delegate.v(callback);
   }

   @Override
   public final Object select(rm callback) {
      return wg.E(this.delegate, callback);
   }

   @Override
   public final Object invokeScoped(zr callback, Object value) {
      return this.delegate.a(callback, value);
   }

   @Override
   public final Object invokeSingle(Object value) {
      return this.delegate.c(value);
   }

   @Override
   public final void cancelIfActive(CancellationException cause) {
      if (this.isCancelled()) {
         return;
      }

      // A null cause is replaced by a vl0 built from F() and this. Nothing happens once already
      // cancelled.
      this.cancel(cause == null ? new vl0(this.F(), (Throwable) null, this) : cause);
   }

   @Override
   public final void handleException(Throwable exception, boolean handled) {
      // Reports only when delegate.f does not accept the exception and the caller has not already
      // handled it.
      if (!this.delegate.f(exception, false) && !handled) {
         Chars2.reportUncaughtException(this.g, exception);
      }

   }

   @Override
   public final void onComplete(Object value) {
      this.delegate.e((CancellationException) null);
   }
}
