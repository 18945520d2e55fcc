// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A context element that takes the uncaught exceptions of the coroutines in its context. */
public interface CoroutineExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception);
}
