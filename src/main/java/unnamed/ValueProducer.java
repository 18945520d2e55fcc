/*
 * A single-method interface that resolves a value from a LocalValueMap.
 */
package unnamed;

public interface ValueProducer {
    Object resolve(LocalValueMap state);
}
