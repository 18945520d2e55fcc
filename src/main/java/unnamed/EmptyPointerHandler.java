/*
 * Pointer input handler that ignores every event and returns Unit.INSTANCE at once without
 * suspending; INSTANCE holds a shared instance.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
   public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

   @Override
   public final Object invoke(PointerScope event, kotlin.coroutines.Continuation completion) {
      return Unit.INSTANCE;
   }
}
