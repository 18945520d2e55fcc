// Stand-in for Compose UI's ColorSpace Connector: converts colours between two colour spaces.
package unnamed;

/** Converts colours from source to destination; subclasses supply the matrix. */
public abstract class Connector {
    public final Object source;
    public final Object destination;
    public final Object transformSource;
    public final float[] transform;

    public Connector(Object source, Object destination, Object transformSource, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.transformSource = transformSource;
        this.transform = transform;
    }

    /** Converts a packed colour; subclasses apply their matrix. */
    public long convert(long color) {
        return color;
    }
}
