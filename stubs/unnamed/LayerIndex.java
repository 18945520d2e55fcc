// Stand-in for Compose UI's Modifier.zIndex element.
package unnamed;

/** Draw order among siblings: the view's z. */
public final class LayerIndex implements Modifier {
    public final float zIndex;

    public LayerIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public void applyTo(Names node) {
        java.util.function.Consumer<android.view.View> previous = node.viewBinder;
        float z = zIndex;
        // This stub sets the Android view's z, while Compose applies zIndex during its own
        // placement.
        node.viewBinder = v -> {
            if (previous != null) {
                previous.accept(v);
            }
            v.setZ(z);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerIndex l && l.zIndex == zIndex;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex);
    }
}
