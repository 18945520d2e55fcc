/*
 * Coroutine context element, stored under the key given to its constructor, whose exception
 * handler has an empty body.
 */
package unnamed;

public final class NoOpErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Ignores every reported exception.
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }

    public NoOpErrorHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
