// Stand-in for Compose's VelocityTracker: one tracker per axis over the recent pointer positions.
package unnamed;

/**
 * The x and y trackers. The view bridge hands no pointer positions to Compose gesture code, so
 * the trackers hold no samples and report no velocity.
 */
public final class VelocityTracker2D {
    public final Axis xTracker = new Axis();
    public final Axis yTracker = new Axis();

    /** One axis. */
    public static final class Axis {
        /** The tracked velocity clamped to +-maximumVelocity: 0 without samples. */
        public float calculateVelocity(float maximumVelocity) {
            return 0f;
        }
    }
}
