package unnamed;

/** Kind 24: a letter's key box (centre x, centre y, size) in a KeyGeometry, or null when the layout has no such key. */
public final class GeometryLookup implements Callback4 {
    public final KeyGeometry geometry;
    public final byte kind;

    public GeometryLookup(KeyGeometry geometry, byte kind) {
        this.geometry = geometry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        if (kind != 24) {
            throw new IllegalStateException("kind " + kind);
        }
        return geometry == null ? null : geometry.boxes.get(Character.toLowerCase((Character) key));
    }
}
