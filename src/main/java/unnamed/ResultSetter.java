/*
 * Completes a cancellable continuation with an exception resolved from the current parent state.
 * When the continuation is registered, it first tries to store that cause in the shared state node
 * through compare-and-swap. If the cause gets stored, the method returns without resuming.
 * Otherwise the continuation resumes with the exception, and cleanup follows only when it is not
 * registered.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResultSetter extends ResumableTask {
    public final CancellableContinuationImpl completion;

    public ResultSetter(CancellableContinuationImpl continuation2) {
        this.completion = continuation2;
    }

    @Override
    public final void completeExceptionally(Throwable th) {
        JobBase parent = currentState();
        CancellableContinuationImpl continuation2 = this.completion;
        Throwable resolveException = continuation2.resolveException(parent);
        if (continuation2.isRegistered()) {
            StateNode stateNode = (StateNode) continuation2.state;
            long offset = StateNode.STATE;
            // Hand the cause to the state node while it is unresolved; otherwise clear it.
            outer:
            while (true) {
                // Volatile read, so a value another thread has just set is seen before any swap is
                // tried.
                Object obj = UnsafeHolder.unsafe.getObjectVolatile(stateNode, offset);
                MarkerSymbol unresolved = Markers.UNRESOLVED;
                if (ObjectUtil.areEqual(obj, unresolved)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.unsafe;
                        // Success hands the cause to the node and returns, skipping the resume
                        // below. If the slot stops being unresolved, the outer loop reads it
                        // again.
                        if (unsafe.compareAndSwapObject(stateNode, StateNode.STATE, unresolved, resolveException)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(stateNode, offset) == unresolved);
                    continue;
                }
                // A Throwable already present means a failure was recorded first; it is kept and
                // nothing more is done.
                if (obj instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.unsafe;
                    // Any other value is swapped for null, then the method resumes with the
                    // exception. A failed swap retries while the slot still holds that value, and
                    // otherwise rereads.
                    if (unsafe.compareAndSwapObject(stateNode, StateNode.STATE, obj, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(stateNode, offset) == obj);
            }
        }
        continuation2.resumeWithException(resolveException);
        if (!continuation2.isRegistered()) {
            continuation2.finishCleanup();
        }
    }
}
