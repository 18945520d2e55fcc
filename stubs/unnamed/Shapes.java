// Stand-in for Compose foundation's CircleShape.
package unnamed;

/** The fully rounded shape. */
public final class Shapes {
    public static final Shape EMPTY = CornerShapes.rounded(10000.0F);

    private Shapes() {
    }
}
