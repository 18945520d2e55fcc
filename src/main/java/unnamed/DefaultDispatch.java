/*
 * Provides a singleton coroutine scope whose context is the empty coroutine context, with no
 * dispatcher or job.
 */
package unnamed;

public final class DefaultDispatch implements CoroutineScopeArg {
    public static final DefaultDispatch instance = new DefaultDispatch();

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
