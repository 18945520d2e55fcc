// Stand-in for Compose foundation's FlingCalculator inputs: scroll friction and the screen density.
package unnamed;

/** A fling decay: friction and the density its physical coefficient is derived from. */
public final class DecaySpec {
    public final float friction;
    public final Density density;

    public DecaySpec(float friction, Density density) {
        this.friction = friction;
        this.density = density;
    }
}
