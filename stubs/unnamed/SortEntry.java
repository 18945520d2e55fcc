// Stand-in for an accessibility-order entry: node bounds along the reading axes and a tie-break order.
package unnamed;

/** Bounds to sort by and a tie-break order. */
public final class SortEntry {
    public final Bounds bounds;
    public final int order;

    public SortEntry(Bounds bounds, int order) {
        this.bounds = bounds;
        this.order = order;
    }

    /** Coordinates along the primary (reading) and secondary axis. */
    public static final class Bounds {
        public final float primary;
        public final float secondary;

        public Bounds(float primary, float secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        public float primaryCoordinate() {
            return primary;
        }

        public float secondaryCoordinate() {
            return secondary;
        }
    }
}
