// Stand-in for Compose UI's colour-space Connector base: transforms a packed colour between two spaces.
package unnamed;

/** Converts packed colours from one colour space to another. */
public abstract class BaseTransform {
    public final Source source;
    public final Source destination;
    public final int renderIntent;

    public BaseTransform(Source source, Source destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long transform(long color);
}
