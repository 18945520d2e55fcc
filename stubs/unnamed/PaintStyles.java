// Stand-in for Compose's Fill draw style.
package unnamed;

/** The fill draw style. */
public final class PaintStyles {
    public static final PaintStyle FILL = new PaintStyle() {};

    private PaintStyles() {}
}
