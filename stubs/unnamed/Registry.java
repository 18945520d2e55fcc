// Stand-in for androidx.concurrent's AbstractResolvableFuture: the lock-free state a future's waiters and listeners live in.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future's value, listener stack (StateEntry) and waiter stack (ThreadNode), changed only
 * through helper's atomic operations.
 */
public class Registry {
    public static final AtomicHelper helper = new WaiterUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, Thread.class, "owner"),
            AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, ThreadNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(Registry.class, ThreadNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(Registry.class, StateEntry.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(Registry.class, Object.class, "value"));

    public volatile Object value;
    public volatile StateEntry listeners;
    public volatile ThreadNode waiters;
}
