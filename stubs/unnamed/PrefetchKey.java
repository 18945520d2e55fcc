// Stand-in for the key a PrefetchFactory builds a Prefetcher for.
package unnamed;

/** Identifies what to prefetch. */
public final class PrefetchKey {
}
