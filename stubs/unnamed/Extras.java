// Stand-in for the extra list an ObjectPool built over a lazy-item cache holds.
package unnamed;

/** Extras of an ObjectPool (ObjectPool(ComposeCache, Values, Extras)). */
public final class Extras {
}
