// Stand-in for a scroll consumer: takes a delta and reports how much of it was used.
package unnamed;

/** Consumes a scroll delta (px); returns the part used. */
public interface ScrollConsumer {
    float consume(float delta);
}
