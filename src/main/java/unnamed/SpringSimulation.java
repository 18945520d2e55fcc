/*
 * Evaluates a damped spring at a given elapsed time and returns the new position and velocity
 * packed into one long. dampingRatioBase plays the role of the natural frequency in the formulas.
 * position is the rest point from which displacement is measured.
 */
package unnamed;

public final class SpringSimulation {
    public float position;
    public double dampingRatioBase;
    public float dampingRatio;

    /**
     * Uses the closed-form solution for the damping regime. A ratio above 1 is overdamped, with
     * two real exponential roots. Exactly 1 is critically damped. Below 1 is underdamped, with a
     * decaying cosine and sine. Time is in seconds, so 250 ms gives 0.25.
     */
    public final long updateValues(float finalPosition, float initialVelocity, long elapsedTimeMs) {
        float displacement = finalPosition - this.position;
        double timeSeconds = (double) elapsedTimeMs / 1000.0;
        float dampingRatio = this.dampingRatio;
        double d = ((double) dampingRatio) * dampingRatio;
        double dampingRatioBase = this.dampingRatioBase;
        double alphaPositive = -dampingRatio * dampingRatioBase;
        double currentPosition, currentVelocity;
        if (dampingRatio > 1.0f) {
            double sqrtTerm = Math.sqrt(d - 1.0) * dampingRatioBase;
            double r1 = alphaPositive + sqrtTerm;
            double r2 = alphaPositive - sqrtTerm;
            double c2 = (r2 * displacement - initialVelocity) / (r2 - r1);
            double c1 = displacement - c2;
            currentPosition = c1 * Math.exp(r2 * timeSeconds) + c2 * Math.exp(r1 * timeSeconds);
            double v1 = c1 * r2 * Math.exp(r2 * timeSeconds);
            double v2 = c2 * r1 * Math.exp(r1 * timeSeconds);
            currentVelocity = v1 + v2;
        } else if (dampingRatio == 1.0f) {
            double c2 = initialVelocity + dampingRatioBase * displacement;
            double c1 = displacement + c2 * timeSeconds;
            currentVelocity = Math.exp(-dampingRatioBase * timeSeconds) * c1 * -dampingRatioBase
                    + Math.exp(-dampingRatioBase * timeSeconds) * c2;
            currentPosition = Math.exp(-dampingRatioBase * timeSeconds) * c1;
        } else {
            // Below 1 the oscillation frequency is sqrt(1 - ratio²) times the base, so a ratio of
            // 0.6 gives 0.8 times the base.
            double r = Math.sqrt(1.0 - d) * dampingRatioBase;
            double c1 = displacement;
            double c2 = (-alphaPositive * c1 + initialVelocity) * (1.0 / r);
            double expTerm = Math.exp(alphaPositive * timeSeconds);
            double p1 = c1 * Math.cos(r * timeSeconds) + Math.sin(r * timeSeconds) * c2;
            currentPosition = expTerm * p1;
            double t2 = -r * c1;
            currentVelocity = (Math.cos(r * timeSeconds) * (r * c2) + Math.sin(r * timeSeconds) * t2)
                    * Math.exp(alphaPositive * timeSeconds) + alphaPositive * currentPosition;
        }

        // Position, shifted back by the rest point, goes to the high 32 bits and velocity to the
        // low 32, both as raw float bits. Masking the velocity keeps its sign-extended bits from
        // overwriting the position half.
        long posBits = Float.floatToRawIntBits((float) (currentPosition + this.position));
        long velBits = Float.floatToRawIntBits((float) currentVelocity);
        return ((velBits & 0xffffffffL) | (posBits << 32));
    }
}
