// Stand-in for Compose's SnapshotThreadLocal: a per-thread value.
package unnamed;

/** A value per thread. */
public final class ThreadLocalValue {
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public final Object get() {
        return local.get();
    }

    public final void set(Object value) {
        local.set(value);
    }
}
