// Stand-in for Compose UI's CacheDrawModifierNode: a draw node whose cached drawing is rebuilt on demand.
package unnamed;

/** Keeps the last built drawing until invalidated. */
public final class CacheNode {
    public Object cached;
    public boolean valid;

    public void invalidateCache() {
        cached = null;
        valid = false;
    }
}
