// Stand-in for Compose animation's AnimationVector2D.
package unnamed;

/** An animation vector of 2 component(s). */
public final class Coordinate2D extends Coordinate {
    public Coordinate2D(float v1, float v2) {
        super(2);
        set(v1, 0);
        set(v2, 1);
    }
}
