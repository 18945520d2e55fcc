// Stand-in for Compose UI's graphics layer base: a layer with three int settings.
package unnamed;

/** A drawing layer; subclasses draw into a DrawContext. */
public abstract class BaseLayer {
    public final int first;
    public final int second;
    public final int third;

    public BaseLayer(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
