// Stand-in for Compose animation's AnimationVector1D.
package unnamed;

/** An animation vector of 1 component(s). */
public final class Coordinate1D extends Coordinate {
    public Coordinate1D(float v1) {
        super(1);
        set(v1, 0);
    }
}
