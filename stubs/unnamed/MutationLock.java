// Stand-in for Compose foundation's MutatorMutex: one mutation of a state at a time.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Runs mutation blocks one after another; a new block takes over from the one before it. */
public final class MutationLock {
    public Object owner;

    /** Runs the suspend block (a Function1 of its continuation) as the lock's current mutation. */
    public static Object run(MutationLock lock, Object block, Continuation continuation) {
        synchronized (lock) {
            lock.owner = block;
        }
        try {
            return ((Function1) block).invoke(continuation);
        } finally {
            synchronized (lock) {
                if (lock.owner == block) {
                    lock.owner = null;
                }
            }
        }
    }
}
