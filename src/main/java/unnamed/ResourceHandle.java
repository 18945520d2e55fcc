/*
 * Handle that is closed like any AutoCloseable and can be acquired synchronously or not, with a
 * callback for when it closes.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {
    Object acquire(boolean synchronous, ComposeLambda2 onClosed, kotlin.coroutines.Continuation continuation);
}
