/*
 * A coroutine job whose body is the given block. The constructor builds the block's continuation,
 * and doResume intercepts that continuation and completes it with Unit. Any error is recorded as a
 * Failure before being rethrown.
 */
package unnamed;

public final class SuspendingTask extends CoroutineJob {
    public final kotlin.coroutines.Continuation continuation;

    public SuspendingTask(kotlin.coroutines.CoroutineContext result, ComposeLambda2 block) {
        super(result, false);
        kotlin.coroutines.Continuation created = MutableStates.createContinuation(this, this, block);
        this.continuation = created;
    }

    @Override
    public final void doResume() {
        try {
            kotlin.coroutines.Continuation part = continuation;
            try {
                Object res = MutableStates.intercepted(part);
                Resumer.complete(res, Unit.INSTANCE);
                return;
            } catch (Throwable error) {
                Throwable ex = error;
                if (ex instanceof WrapperException) {
                    // A WrapperException is unwrapped, so both the recorded failure and the
                    // rethrown error are its inner exception.
                    ex = ((WrapperException) ex).exception;
                }

                fail(new Failure(ex));
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws any Throwable without declaring it, by casting to the inferred type parameter. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
