// Stand-in for Compose animation's Animations (per-component float specs) with the vector duration they imply.
package unnamed;

/** Gives the float spec of each vector component; the vector's duration is the longest component's. */
public interface DurationProvider {
    FloatSpec get(int index);

    default long getDurationNanos(Coordinate initialValue, Coordinate targetValue, Coordinate initialVelocity) {
        long longest = 0;
        for (int i = 0; i < initialValue.size(); i++) {
            longest = Math.max(longest, get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return longest;
    }
}
