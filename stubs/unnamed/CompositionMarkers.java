// Stand-in for Compose's Composer.Empty: the marker an unfilled remembered slot reads as.
package unnamed;

/** Holds the one "empty slot" marker that rememberedValue returns on first composition. */
public final class CompositionMarkers {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private CompositionMarkers() {
    }
}
