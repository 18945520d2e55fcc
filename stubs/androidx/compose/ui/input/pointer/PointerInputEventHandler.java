// Stand-in for Compose UI's PointerInputEventHandler: the suspend block of a pointerInput modifier.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerScope;

/** Handles the pointer events of one pointerInput modifier, inside a PointerScope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation completion);
}
