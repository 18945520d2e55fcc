// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A rect factory (ComponentFactory). */
public class RectFactory {
    public RectFactory forNode(LayoutCoordinatesNode node) {
        return this;
    }

    public ComponentRect rectAt(long position) {
        return ComponentRect.empty;
    }
}
