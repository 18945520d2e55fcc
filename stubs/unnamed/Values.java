// Stand-in for the value list an ObjectPool built over a lazy-item cache holds.
package unnamed;

/** Values of an ObjectPool (ObjectPool(ComposeCache, Values, Extras)). */
public final class Values {
}
