/*
 * Wraps a continuation so that it can be resumed once through an atomic state field. The field
 * starts as COROUTINE_SUSPENDED. A resume in that state switches it to RESUMED and forwards the
 * value to the delegate. A value arriving while the state is UNDECIDED is stored in the field
 * instead, and a resume in any other state fails with "Already resumed". The context and the
 * caller frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements kotlin.coroutines.Continuation, CallerFrame {
    /**
     * Updates the volatile result field atomically; the field name string must match the declared
     * field.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final kotlin.coroutines.Continuation delegate;
    private volatile Object result;

    public SafeContinuation(kotlin.coroutines.Continuation delegate) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        kotlin.coroutines.Continuation delegate = this.delegate;
        // A delegate that is not a caller frame gives null.
        if (delegate instanceof CallerFrame) {
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
        while (true) {
            Object current = this.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                // not suspended yet: store the value for the caller to pick up
                do {
                    // If the compare fails because another thread changed the state, the loop goes
                    // back and reads the state again.
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current != suspended) {
                    TransferCurve.throwIllegalState("Already resumed");
                    return;
                }
                // Exactly one caller can switch the state from suspended to resumed, so the
                // delegate is resumed at most once through this path.
                kotlin.coroutines.intrinsics.CoroutineSingletons resumed = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;
                do {
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
