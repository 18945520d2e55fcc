// Stand-in for Compose animation's AnimationVector3D.
package unnamed;

/** An animation vector of 3 component(s). */
public final class Coordinate3D extends Coordinate {
    public Coordinate3D(float v1, float v2, float v3) {
        super(3);
        set(v1, 0);
        set(v2, 1);
        set(v3, 2);
    }
}
