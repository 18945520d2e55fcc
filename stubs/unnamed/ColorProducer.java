// Stand-in for Compose UI's ColorProducer: yields a packed colour on demand.
package unnamed;

/** Produces a packed colour when asked. */
public interface ColorProducer {
    long getColor();
}
