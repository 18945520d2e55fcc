/*
 * A coroutine that also serves as a channel: receive, send, iterate and select calls forward to
 * the ChannelCore delegate, and cancelling closes that channel before cancelling the coroutine.
 * Normal completion closes the channel with no cause, while a failure closes it with the exception
 * and is reported as uncaught only when the channel did not take it and the caller did not handle
 * it. registerHandler works through one atomically updated close-handler slot on the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class CancellableHandler extends CoroutineBase implements ReceiveChannel, ScopedAction {
   public final ChannelCore delegate;

   public CancellableHandler(kotlin.coroutines.CoroutineContext context, ChannelCore delegate) {
      super(context, true);
      this.delegate = delegate;
   }

   // installs the handler, or runs it at once when the slot already holds yg.q
   public final void registerHandler(UnaryFunction handler) {
      ChannelCore delegate = this.delegate;
      long slotOffset = ChannelCore.closeHandlerOffset;
      Unsafe unsafe;
      do {
         unsafe = UnsafeHolder.unsafe;
         // The first attempt claims an empty slot; the loop retries only while the slot still
         // reads null, and once any value appears, control moves on to examine it.
         if (unsafe.compareAndSwapObject(delegate, ChannelCore.closeHandlerOffset, null, handler)) {
            return;
         }
      } while (unsafe.getObjectVolatile(delegate, slotOffset) == null);

      Object current;
      // Each pass re-reads the slot and tries to claim it only while it holds
      // CLOSE_HANDLER_CLOSED; if another thread changes it first, the inner loop ends and the new
      // value is examined here again.
      while (true) {
         current = UnsafeHolder.unsafe.getObjectVolatile(delegate, slotOffset);
         MarkerSymbol pending = ChannelSymbols.CLOSE_HANDLER_CLOSED;
         if (current != pending) {
            break;
         }

         // Swapping ChannelSymbols.CLOSE_HANDLER_CLOSED for ChannelSymbols.CLOSE_HANDLER_INVOKED before calling the handler ensures that at most one handler sees
         // delegate.m().
         MarkerSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
         Unsafe casUnsafe;
         do {
            casUnsafe = UnsafeHolder.unsafe;
            if (casUnsafe.compareAndSwapObject(delegate, ChannelCore.closeHandlerOffset, pending, invoked)) {
               // The handler runs only in the thread that won the swap, receiving the delegate's
               // close cause.
               handler.j(delegate.closeCauseOrNull());
               return;
            }
         } while (casUnsafe.getObjectVolatile(delegate, slotOffset) == pending);
      }

      // ChannelSymbols.CLOSE_HANDLER_INVOKED means a handler has already run. Any other non-null value is a handler that is still
      // registered.
      if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
         TransferCurve.failWithMessage("Another handler was already registered and successfully invoked");
         return;
      }

      // Reached when the slot holds some other handler object, which goes into the report.
      TransferCurve.failWithValue(current, "Another handler is already registered: ");
   }

   @Override
   public final void cancel(CancellationException cause) {
      // The channel is closed with the cause first, and then the coroutine is cancelled with the
      // same cause.
      this.delegate.cancelOrClose(cause, true);
      this.cancelWith(cause);
   }

   @Override
   public final Object getCompleted() {
      return this.delegate.tryReceiveElement();
   }

   @Override
   public final BufferedChannelIterator iterator() {
      return new BufferedChannelIterator(this.delegate);
   }

   @Override
   public final Object awaitResult(kotlin.coroutines.Continuation callback) {
      return this.delegate.receiveElement(callback);
   }

   @Override
   public final Object select(kotlin.coroutines.Continuation callback) {
      return ChannelCore.receiveCatching(this.delegate, callback);
   }

   @Override
   public final Object invokeScoped(kotlin.coroutines.Continuation callback, Object value) {
      return this.delegate.sendElement(callback, value);
   }

   @Override
   public final Object invokeSingle(Object value) {
      return this.delegate.trySendElement(value);
   }

   @Override
   public final void cancelIfActive(CancellationException cause) {
      if (this.isCancelled()) {
         return;
      }

      // A null cause is replaced by a JobCancellationException built from F() and this. Nothing happens once already
      // cancelled.
      this.cancel(cause == null ? new JobCancellationException("Job was cancelled", (Throwable) null, this) : cause);
   }

   @Override
   public final void handleException(Throwable exception, boolean handled) {
      // If cancelOrClose returns true, the channel has taken the exception and it is not reported;
      // otherwise it is reported only when handled is false.
      if (!this.delegate.cancelOrClose(exception, false) && !handled) {
         Chars2.reportUncaughtException(this.context, exception);
      }

   }

   @Override
   public final void onComplete(Object value) {
      // Completion closes the channel with a null cause, and the completion value is not passed
      // on.
      this.delegate.closeChannel((CancellationException) null);
   }
}
