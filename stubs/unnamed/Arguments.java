// Stand-in for several small library top-level functions: Compose's updateChangedFlags, Kotlin's ULong equality, and the voice-input lookup.
package unnamed;

/** Static helpers called under this name. */
public final class Arguments {
    /** Bit 1 of every three-bit parameter state in a changed mask (bit 0 is the force bit). */
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private Arguments() {
    }

    /**
     * The changed mask a restart lambda passes on: a parameter known "different" last time counts
     * as "same" now (the values are the ones already composed), "static" stays "static".
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | (low | high >> 1) | (low << 1 & high);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** findRootCoordinates: the stand-in's coordinators keep no parent link, so each is its own root. */
    public static Coordinator findRoot(Coordinator coordinator) {
        return coordinator;
    }
}
