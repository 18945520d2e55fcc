/*
 * Wraps a BorderCacheProvider as a StateSource, holding it in a final field.
 */
package unnamed;

public final class BorderCacheHolder implements StateSource {
    public final BorderCacheProvider provider;

    public BorderCacheHolder(BorderCacheProvider provider) {
        this.provider = provider;
    }
}
