// Stand-in for a holder of an object pool dropped on dispose.
package unnamed;

/** Holds the current object pool, if any. */
public final class PoolHolder {
    public ObjectPool pool;
}
