package unnamed;

/** Cache slot for prefetched suggestions (WordEngine.prefetchCache); nothing reads it yet, so it has no members. */
public final class PrefetchCache {
}
