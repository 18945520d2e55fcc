// Stand-in for what a PrefetchFactory builds.
package unnamed;

/** A prefetcher made for one key. */
public interface Prefetcher {
}
