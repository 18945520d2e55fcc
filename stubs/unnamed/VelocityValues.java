// Stand-in for Compose's Velocity: x/y velocities (px per second) packed into one long (x high).
package unnamed;

/** Reads and formats a packed velocity. */
public final class VelocityValues {
    private VelocityValues() {}

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
