// Stand-in for kotlin's lazy(initializer).
package unnamed;

/** Creates synchronized lazy values. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Action initializer) {
        return new LazyValue(initializer);
    }
}
