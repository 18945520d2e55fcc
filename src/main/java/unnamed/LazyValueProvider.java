/*
 * Produces a value by lazily running the given action through LazyValue. The map passed to resolve
 * is ignored.
 */
package unnamed;

public final class LazyValueProvider implements ValueProducer {
    public final LazyValue lazyValue;

    public LazyValueProvider(Action action) {
        this.lazyValue = new LazyValue(action);
    }

    @Override
    public final Object resolve(LocalValueMap scrollState) {
        return this.lazyValue.getValue();
    }
}
