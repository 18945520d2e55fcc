// Stand-in for Compose UI's NodeCoordinator as seen by the accessibility bridge.
package unnamed;

/** A node's coordinator; the view stand-in keeps no coordinates, so bounds are empty. */
public class Coordinator {
    public long size;

    public boolean isTransparent() {
        return false;
    }

    public AbstractBinding tailNode() {
        return new BindingState();
    }

    public FloatRect boundsOf(Coordinator other, boolean clip) {
        return FloatRect.ZERO;
    }
}
