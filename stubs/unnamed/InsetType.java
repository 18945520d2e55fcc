// Stand-in for Compose foundation's WindowInsetsRulers type (one inset kind).
package unnamed;

/** One kind of window inset, by WindowInsetsCompat.Type bit. */
public final class InsetType {
    public static final Companion Companion = new Companion();

    public final String name;
    public final int typeMask;

    public InsetType(String name, int typeMask) {
        this.name = name;
        this.typeMask = typeMask;
    }

    /** The companion object. */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
