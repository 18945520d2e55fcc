// Stand-in for Compose UI's font-loading cache owner (a node whose provider is swapped by ToggleJob).
package unnamed;

/** Holds the current border-cache provider and font cache, and the scope their jobs run in. */
public class BigramIndex {
    public BorderCacheProvider provider;
    public SegmentFontCache fontCache;
    public CoroutineScopeArg scope;

    public CoroutineScopeArg getScope() {
        return scope;
    }
}
