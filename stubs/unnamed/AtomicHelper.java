// Stand-in for the AtomicHelper of androidx.concurrent's AbstractResolvableFuture: atomic field operations on waiters and the future.
package unnamed;

/** Atomic operations on waiter nodes and the future's listeners and value; WaiterUpdaters implements them with field updaters. */
public abstract class AtomicHelper {
    public abstract void setNext(ThreadNode thisRef, ThreadNode newNext);

    public abstract void setThread(ThreadNode thisRef, Thread newValue);

    public abstract boolean casState(Registry thisRef, StateEntry expected, StateEntry newValue);

    public abstract boolean casResult(Registry thisRef, Object expected, Object newValue);

    public abstract boolean casParent(Registry thisRef, ThreadNode cur, ThreadNode upd);
}
